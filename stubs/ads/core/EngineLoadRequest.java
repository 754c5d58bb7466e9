// Stand-in for the ad SDK's JS engine load request.
package ads.core;

import java.util.ArrayList;

public class EngineLoadRequest {
    public com.google.android.gms.internal.ads.Engine engine;
    public final ArrayList<Long> latencies = new ArrayList<>();
    public long startTime;
    public EngineHandle handle;
    public EngineCallback listener;
}
