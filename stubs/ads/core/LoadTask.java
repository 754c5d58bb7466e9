// Stand-in for the ad SDK's load task: its request and request id.
package ads.core;

public class LoadTask {
    public Object request;
    public String requestId;
}
