/*
 * Robolectric tests of three bottom-sheet helpers that act on one BottomSheetBehavior. An
 * accessibility action sets the sheet state, an animator listener copies the animated value into
 * the shape drawable's interpolation, and a window-insets listener adds system-bar insets to the
 * child's paddings and margins according to the behavior's flags. JUnit builds a new instance per
 * test, so each test starts with a fresh behavior and no flags set.
 */
package app.bottomsheet;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.shape.MaterialShapeDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final BottomSheetBehavior behavior = new BottomSheetBehavior();

    @Test
    public void accessibilityActionSetsTheState() {
        // Performing the action returns true and sets the behavior's state to the action's value,
        // 3.
        assertTrue(new BottomSheetAccessibilityAction(behavior, 3).perform(new View(context), null));
        assertEquals(3, behavior.state);
    }

    @Test
    public void animatorSetsInterpolation() {
        // Start and end are both 0.25, so the animated value is 0.25 at any fraction.
        ValueAnimator animator = ValueAnimator.ofFloat(0.25f, 0.25f);
        animator.setCurrentFraction(0f);
        BottomSheetAnimatorListener listener = new BottomSheetAnimatorListener(behavior);
        // The first update runs before any shape drawable is set and must not fail; only the
        // second update, made after a drawable is set, is checked.
        listener.onAnimationUpdate(animator);
        behavior.materialShapeDrawable = new MaterialShapeDrawable();
        listener.onAnimationUpdate(animator);
        assertEquals(0.25f, behavior.materialShapeDrawable.getInterpolation(), 0f);
    }

    /**
     * System bars inset left 10, top 20, right 30, bottom 40; mandatory system gestures add 15 at
     * the bottom only.
     */
    private static final WindowInsetsCompat INSETS = new WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(10, 20, 30, 40))
            .setInsets(WindowInsetsCompat.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 15))
            .build();

    /**
     * The child has empty margins and its own padding of top 5 and bottom 6; the overridden
     * getLayoutDirection fixes its direction by the flag rather than by any parent.
     */
    private View child(boolean rtl) {
        View child = new View(context) {
            @Override
            public int getLayoutDirection() {
                return rtl ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR;
            }
        };
        child.setLayoutParams(new ViewGroup.MarginLayoutParams(0, 0));
        child.setPadding(0, 5, 0, 6);
        return child;
    }

    @Test
    public void insetsGoToPaddingsAndMarginsByFlags() {
        behavior.paddingBottomSystemWindowInsets = behavior.paddingLeftSystemWindowInsets = behavior.paddingRightSystemWindowInsets = true;
        behavior.marginLeftSystemWindowInsets = behavior.marginRightSystemWindowInsets = behavior.marginTopSystemWindowInsets = true;
        View child = child(false);
        // The listener returns the same insets object it received. The third argument is the
        // initial relative padding: start 1, top 2, end 3, bottom 4.
        assertSame(INSETS, new BottomSheetInsetsListener(behavior, true)
                .onApplyWindowInsets(child, INSETS, new ViewUtils.RelativePadding(1, 2, 3, 4)));
        assertEquals(20, behavior.insetTop);
        assertEquals(40, behavior.insetBottom);
        // gestureInsetBottom takes the mandatory gesture bottom, 15, when the listener's second
        // argument is true; the RTL test passes false and gets 0.
        assertEquals(15, behavior.gestureInsetBottom);
        // Each flagged padding is the initial value plus the inset: left 1+10, right 3+30, bottom
        // 4+40. Top keeps the child's own 5 because no top-padding flag is set.
        assertArrayEquals(new int[] {11, 5, 33, 44},
                new int[] {child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), child.getPaddingBottom()});
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        // With the margin flags set, the margins equal the raw insets: left 10, top 20, right 30.
        assertArrayEquals(new int[] {10, 20, 30}, new int[] {lp.leftMargin, lp.topMargin, lp.rightMargin});
    }

    @Test
    public void rtlSwapsStartAndEnd() {
        behavior.paddingLeftSystemWindowInsets = behavior.paddingRightSystemWindowInsets = true;
        View child = child(true);
        new BottomSheetInsetsListener(behavior, false)
                .onApplyWindowInsets(child, INSETS, new ViewUtils.RelativePadding(1, 2, 3, 4));
        // In RTL, start 1 sits on the right and end 3 on the left, so left is 3+10 and right is
        // 1+30. Bottom keeps the child's own 6 because its flag is off, and no margin flag means
        // the left margin stays 0.
        assertArrayEquals(new int[] {13, 31, 6}, new int[] {child.getPaddingLeft(), child.getPaddingRight(), child.getPaddingBottom()});
        assertEquals(0, ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).leftMargin);
        assertEquals(0, behavior.gestureInsetBottom);
    }
}
