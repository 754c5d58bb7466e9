/*
 * Holds the home screen's views: a frame-layout root, a banner ad view and a recycler view. The
 * constructor sets each one and nothing changes them afterwards.
 */
package com.melrovan.gepcoBills.databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

/** View binding of fragment_home. */
public final class FragmentHomeBinding {
    public final FrameLayout root;
    public final AdView adView;
    public final RecyclerView recyclerView;

    public FragmentHomeBinding(FrameLayout root, AdView adView, RecyclerView recyclerView) {
        this.root = root;
        this.adView = adView;
        this.recyclerView = recyclerView;
    }
}
