package ads.core;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of more_layout: the root and its five buttons. */
public final class a50 {
    public final ConstraintLayout g;
    public final Button h;
    public final Button i;
    public final Button j;
    public final Button k;
    public final Button l;

    public a50(ConstraintLayout root, Button Rateus, Button aboutUs, Button privacypolicy, Button share, Button update) {
        this.g = root;
        this.h = Rateus;
        this.i = aboutUs;
        this.j = privacypolicy;
        this.k = share;
        this.l = update;
    }
}
