// Stand-in for the ad SDK's banner view (the SDK is not served): a plain view that keeps the
// last request it was given and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import config.AdRequestConfig;

public class AdView extends View {
    public AdRequestConfig request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No AdListener is ever called.
     */
    public void loadAd(AdRequestConfig request) {
        this.request = request;
    }
}
