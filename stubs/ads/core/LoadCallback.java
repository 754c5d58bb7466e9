// Stand-in for the ad SDK's load callback.
package ads.core;

import client.AdErrorParcel;

public interface LoadCallback {
    void onAdFailedToLoad(AdErrorParcel error);
}
