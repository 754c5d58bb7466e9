// Stand-in for the ad SDK's app event listener.
package client;

public interface AppEventSink {
    void onAppEvent(String name, String data);
}
