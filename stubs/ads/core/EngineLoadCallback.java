// Stand-in for the ad SDK's completion callback (engine loaded, ad closed, ...).
package ads.core;

public interface EngineLoadCallback {
    void onComplete();
}
