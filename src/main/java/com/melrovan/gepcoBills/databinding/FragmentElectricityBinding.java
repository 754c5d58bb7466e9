/*
 * Holds the electricity screen's views: a relative-layout root, a banner ad view, an image view
 * and a constraint layout. The constructor assigns each view once and nothing reassigns it later.
 */
package com.melrovan.gepcoBills.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;

/** View binding of fragment_electricity. */
public final class FragmentElectricityBinding {
    public final RelativeLayout root;
    public final AdView adView;
    public final ImageView mepcoImage;
    public final ConstraintLayout mepcoLayout;

    public FragmentElectricityBinding(RelativeLayout root, AdView adView, ImageView mepcoImage, ConstraintLayout mepcoLayout) {
        this.root = root;
        this.adView = adView;
        this.mepcoImage = mepcoImage;
        this.mepcoLayout = mepcoLayout;
    }
}
