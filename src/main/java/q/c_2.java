package q;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;

/** View binding of fragment_electricity. */
public final class c_2 {
    public final RelativeLayout a;
    public final AdView b;
    public final ImageView c;
    public final ConstraintLayout d;

    public c_2(RelativeLayout root, AdView adView, ImageView mepcoImage, ConstraintLayout mepcoLayout) {
        this.a = root;
        this.b = adView;
        this.c = mepcoImage;
        this.d = mepcoLayout;
    }
}
