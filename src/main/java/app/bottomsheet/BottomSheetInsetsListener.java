package app.bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.internal.ViewUtils;

/**
 * Applies window insets to the bottom sheet view's padding and margins.
 */
public class BottomSheetInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {

    public final BottomSheetBehavior behavior;
    public final boolean restoreState;

    public BottomSheetInsetsListener(BottomSheetBehavior behavior, boolean restoreState){
        this.behavior = behavior;
        this.restoreState = restoreState;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View child, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        final int insetTypeMask = 7;
        final Insets sysInsets = insets.getInsets(insetTypeMask);
        final Insets captionBar = insets.getInsets(32);
        // Records the system top inset on the behavior before any padding or margin is changed.
        behavior.v = sysInsets.top;
        final boolean paddingBottomSystemWindowInsets = ViewUtils.isLayoutRtl(child);
        int bottomPadding = child.getPaddingBottom();
        int leftPadding = child.getPaddingLeft();
        int rightPadding = child.getPaddingRight();
        if (behavior.n) {
            behavior.u = insets.getSystemWindowInsetBottom();
            bottomPadding = initialPadding.bottom + behavior.u;
        }
        if (behavior.o) {
            // In RTL the initial start and end paddings swap sides so the left edge gets the end
            // value.
            leftPadding = (paddingBottomSystemWindowInsets ? initialPadding.end : initialPadding.start)
                    + sysInsets.left;
        }
        if (behavior.p) {
            rightPadding = (paddingBottomSystemWindowInsets ? initialPadding.start : initialPadding.end)
                    + sysInsets.right;
        }
        boolean shouldPropagateSystemInsetsToMargin = false;
        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        if (behavior.r && lp.leftMargin != sysInsets.left) {
            lp.leftMargin = sysInsets.left;
            shouldPropagateSystemInsetsToMargin = true;
        }
        if (behavior.s && lp.rightMargin != sysInsets.right) {
            lp.rightMargin = sysInsets.right;
            shouldPropagateSystemInsetsToMargin = true;
        }
        if (behavior.t && lp.topMargin != sysInsets.top) {
            lp.topMargin = sysInsets.top;
            shouldPropagateSystemInsetsToMargin = true;
        }
        // Layout params are reassigned only when a margin actually changed, avoiding a needless
        // layout request.
        if (shouldPropagateSystemInsetsToMargin) {
            child.setLayoutParams(lp);
        }
        child.setPadding(leftPadding, child.getPaddingTop(), rightPadding, bottomPadding);

        if (restoreState) {
            behavior.l = captionBar.bottom;
        }
        // I(false) runs only when the bottom inset or caption-bar value may have changed.
        if (behavior.n || restoreState) {
            behavior.I(false);
        }
        // Returned unchanged, so children still receive the same insets.
        return insets;
    }
}
