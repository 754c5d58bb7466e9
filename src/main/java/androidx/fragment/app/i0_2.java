package androidx.fragment.app;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

/** View binding of fragment_home. */
public final class i0_2 {
    public final FrameLayout b;
    public final AdView c;
    public final RecyclerView d;

    public i0_2(FrameLayout root, AdView adView, RecyclerView recycler) {
        this.b = root;
        this.c = adView;
        this.d = recycler;
    }
}
