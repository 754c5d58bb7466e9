// Stand-in for the ad SDK's interstitial load callback (the SDK is not served).
package com.google.android.gms.ads.interstitial;

import config.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    /** The load failed. */
    public abstract void onAdFailedToLoad(LoadAdError loadAdError);

    /** The load succeeded with this interstitial. */
    public abstract void onAdLoaded(InterstitialAd ad);
}
