// Stand-in for material's obfuscated BottomSheetBehavior, only the members the app.bottomsheet listeners use: B sets the state, h the shape drawable, insets u/v/l, padding flags n/o/p, margin flags r/s/t, I (no-op here).
package com.google.android.material.bottomsheet;

import com.google.android.material.shape.MaterialShapeDrawable;

public class BottomSheetBehavior {
    public int state;
    public MaterialShapeDrawable h;
    public int l, u, v;
    public boolean n, o, p, r, s, t;

    public void B(int state) {
        this.state = state;
    }

    public void I(boolean animate) {
    }
}
