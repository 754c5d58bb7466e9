// Stand-in for the ad SDK's interstitial loader: its listener.
package ads.core;

public class InterstitialLoader {
    public Listener listener;

    public interface Listener {
        void onLoaded(AdResponse response);
    }
}
