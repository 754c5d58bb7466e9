// Stand-in for the ad SDK's impression listener.
package ads.core;

public interface ImpressionListener {
    void onImpression();
}
