// Stand-in for the ad SDK's web view load callback.
package ads.core;

public interface WebViewLoadCallback {
    void onLoaded(boolean success);
}
