// Stand-in for the ad SDK's full-screen ad listener.
package ads.core;

public interface FullScreenAdListener {
    void onAdOpened();

    void onAdClosed();
}
