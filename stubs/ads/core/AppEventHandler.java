// Stand-in for the ad SDK's app event handler.
package ads.core;

public interface AppEventHandler {
    void onEvent(AppEventData data);
}
