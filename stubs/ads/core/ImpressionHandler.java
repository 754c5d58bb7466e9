// Stand-in for the ad SDK's impression handler.
package ads.core;

public interface ImpressionHandler {
    void onImpression();
}
