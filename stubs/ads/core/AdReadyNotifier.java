// Stand-in for the ad SDK's ad-ready notifier: it holds its ad.
package ads.core;

public class AdReadyNotifier {
    public final BannerAd ad;

    public AdReadyNotifier(BannerAd ad, BannerAdLoader loader, BannerAdLoader.EventQueue queue) {
        this.ad = ad;
    }
}
