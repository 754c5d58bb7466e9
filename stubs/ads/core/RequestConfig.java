// Stand-in for the ad SDK's request config (a copy constructor copies it).
package ads.core;

public class RequestConfig {
    public Object environment;
    public Object params;

    public RequestConfig() {
    }

    public RequestConfig(RequestConfig other) {
        environment = other.environment;
        params = other.params;
    }
}
