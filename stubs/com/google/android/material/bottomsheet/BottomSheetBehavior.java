// Stand-in for material's BottomSheetBehavior, only the members the app.bottomsheet listeners use (material keeps them private): setState, the shape drawable, the insets, the padding and margin flags, updatePeekHeight (a no-op here).
package com.google.android.material.bottomsheet;

import com.google.android.material.shape.MaterialShapeDrawable;

public class BottomSheetBehavior {
    public int state;
    public MaterialShapeDrawable materialShapeDrawable;
    public int gestureInsetBottom, insetBottom, insetTop;
    public boolean paddingBottomSystemWindowInsets, paddingLeftSystemWindowInsets, paddingRightSystemWindowInsets;
    public boolean marginLeftSystemWindowInsets, marginRightSystemWindowInsets, marginTopSystemWindowInsets;

    /**
     * Only stores it; material also settles the sheet.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void updatePeekHeight(boolean animate) {
    }
}
