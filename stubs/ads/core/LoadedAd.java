// Stand-in for a loaded ad of the ad SDK.
package ads.core;

public interface LoadedAd {
    void start();
}
