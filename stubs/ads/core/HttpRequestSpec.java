// Stand-in for the ad SDK's HTTP request: url and body kept.
package ads.core;

import java.util.HashMap;

public class HttpRequestSpec {
    public final String url;
    public final byte[] body;

    public HttpRequestSpec(String url, int timeoutMs, HashMap headers, byte[] body, String contentType, boolean flag) {
        this.url = url;
        this.body = body;
    }
}
