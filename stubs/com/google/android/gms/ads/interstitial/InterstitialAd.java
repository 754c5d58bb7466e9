// Stand-in for the ad SDK's interstitial ad (the SDK is not served): offline, a load always
// succeeds on the main thread with a plain ad, and showing it only marks it shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import config.AdRequestConfig;

public class InterstitialAd {
    public boolean shown;

    public static void load(Context context, String adUnitId, AdRequestConfig request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public void show(Activity activity) {
        shown = true;
    }
}
