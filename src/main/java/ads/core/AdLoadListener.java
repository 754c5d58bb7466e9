/*
 * Declares the callbacks a loader reports through: a LoadTask's start, success, cancellation, and
 * failure with its cause.
 */
package ads.core;

public interface AdLoadListener {
    void onLoadStarted(LoadTask task);
    void onLoadSucceeded(LoadTask task);
    void onLoadCancelled(LoadTask task);
    void onLoadFailed(LoadTask task, Throwable throwable);
}
