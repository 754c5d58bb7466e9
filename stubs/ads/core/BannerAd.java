// Stand-in for the ad SDK's banner ad: it records being started and destroyed; its web view keeps the loader.
package ads.core;

public class BannerAd {
    public AdWebView webView;
    public boolean started;
    public boolean destroyed;

    public void start() {
        started = true;
    }

    public void destroy() {
        destroyed = true;
    }

    public static class AdWebView {
        public BannerAdLoader loader;

        public void setLoader(BannerAdLoader loader) {
            this.loader = loader;
        }
    }
}
