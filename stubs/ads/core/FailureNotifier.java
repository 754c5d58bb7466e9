// Stand-in for the ad SDK's failure notifier: it tells a load callback the error.
package ads.core;

import client.AdErrorParcel;

public class FailureNotifier implements ListenerDispatcher {
    public final AdErrorParcel error;

    public FailureNotifier(AdErrorParcel error, int kind) {
        this.error = error;
    }

    @Override
    public void dispatch(Object listener) {
        ((LoadCallback) listener).onAdFailedToLoad(error);
    }
}
