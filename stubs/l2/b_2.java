// Stand-in for the ad SDK's interstitial load callback (the SDK is not served).
package l2;

import config.i_2;

public abstract class b_2 {
    /** The load failed. */
    public abstract void a(i_2 loadAdError);

    /** The load succeeded with this interstitial. */
    public abstract void b(Object ad);
}
