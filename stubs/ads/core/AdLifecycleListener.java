// Stand-in for the ad SDK's ad open listener.
package ads.core;

public interface AdLifecycleListener {
    void onOpened();
}
