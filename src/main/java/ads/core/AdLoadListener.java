package ads.core;

/**
 * Callbacks for the stages of a LoadTask. A failed load also carries the cause.
 */
public interface AdLoadListener {
    void onLoadStarted(LoadTask data);
    void onLoadSucceeded(LoadTask data);
    void onLoadCancelled(LoadTask data);
    void onLoadFailed(LoadTask data, Throwable throwable);
}
