/*
 * Recomputes the sheet view's padding and margins from incoming window insets, and stores the top,
 * bottom and gesture insets on the behavior. Each enabled side starts from the view's initial
 * padding, so repeated passes do not stack insets. Peek height is refreshed afterwards when a
 * bottom-related inset may have changed.
 */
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
    public final boolean handleGestureInsets;

    public BottomSheetInsetsListener(BottomSheetBehavior behavior, boolean handleGestureInsets){
        this.behavior = behavior;
        this.handleGestureInsets = handleGestureInsets;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View child, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        final Insets sysInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        final Insets mandatoryGestureInsets = insets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
        behavior.insetTop = sysInsets.top;
        final boolean isRtl = ViewUtils.isLayoutRtl(child);
        int bottomPadding = child.getPaddingBottom();
        int leftPadding = child.getPaddingLeft();
        int rightPadding = child.getPaddingRight();
        if (behavior.paddingBottomSystemWindowInsets) {
            behavior.insetBottom = insets.getSystemWindowInsetBottom();
            // Building on initialPadding rather than the current padding keeps the result stable:
            // an initial 16 plus an inset of 48 gives 64 on every pass, instead of 112 after a
            // second pass.
            bottomPadding = initialPadding.bottom + behavior.insetBottom;
        }
        if (behavior.paddingLeftSystemWindowInsets) {
            // Relative start and end are mapped to physical sides; in RTL the left edge is the
            // end, so left padding builds on initialPadding.end.
            leftPadding = (isRtl ? initialPadding.end : initialPadding.start)
                    + sysInsets.left;
        }
        if (behavior.paddingRightSystemWindowInsets) {
            rightPadding = (isRtl ? initialPadding.start : initialPadding.end)
                    + sysInsets.right;
        }
        boolean shouldPropagateSystemInsetsToMargin = false;
        // The child's layout params must be MarginLayoutParams; any other type throws
        // ClassCastException here.
        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        // A margin is rewritten only when it differs, so setLayoutParams, which requests a new
        // layout, runs only on an actual change.
        if (behavior.marginLeftSystemWindowInsets && lp.leftMargin != sysInsets.left) {
            lp.leftMargin = sysInsets.left;
            shouldPropagateSystemInsetsToMargin = true;
        }
        if (behavior.marginRightSystemWindowInsets && lp.rightMargin != sysInsets.right) {
            lp.rightMargin = sysInsets.right;
            shouldPropagateSystemInsetsToMargin = true;
        }
        if (behavior.marginTopSystemWindowInsets && lp.topMargin != sysInsets.top) {
            lp.topMargin = sysInsets.top;
            shouldPropagateSystemInsetsToMargin = true;
        }
        if (shouldPropagateSystemInsetsToMargin) {
            child.setLayoutParams(lp);
        }
        // Top padding stays as the view already has it; only the top margin can carry the top
        // inset.
        child.setPadding(leftPadding, child.getPaddingTop(), rightPadding, bottomPadding);

        if (handleGestureInsets) {
            behavior.gestureInsetBottom = mandatoryGestureInsets.bottom;
        }
        // updatePeekHeight(false) runs only when the bottom inset or the gesture inset may have changed.
        if (behavior.paddingBottomSystemWindowInsets || handleGestureInsets) {
            behavior.updatePeekHeight(false);
        }
        return insets;
    }
}
