// Stand-in for the ad SDK's future callback: success or failure.
package ads.core;

public interface OutcomeCallback {
    void onSuccess(Object result);

    void onFailure(Throwable e);
}
