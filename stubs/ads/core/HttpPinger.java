// Stand-in for the ad SDK's HTTP pinger: offline, it keeps each request it is given, or throws the failure set.
package ads.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class HttpPinger {
    public static final List<HttpRequestSpec> sent = new ArrayList<>();
    public static Exception failure;

    public HttpPinger(Context context, String appId, com.google.android.gms.internal.ads.ClientSignals clientSignals) {
    }

    public void send(HttpRequestSpec request) throws Exception {
        if (failure != null) {
            throw failure;
        }
        sent.add(request);
    }
}
