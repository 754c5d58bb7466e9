/*
 * Forwards each frame of a float animation to the behavior's shape drawable as its interpolation,
 * and does nothing while the behavior holds no drawable.
 */
package app.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Keeps the sheet's shape drawable in sync with the animated value while the
 * {@link BottomSheetBehavior} changes state.
 */
public class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener{

    public final BottomSheetBehavior behavior;

    public BottomSheetAnimatorListener(BottomSheetBehavior behavior){
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs a float-valued animator, such as one from ValueAnimator.ofFloat; any
        // other value type throws ClassCastException.
        final float animatedValue = (float)valueAnimator.getAnimatedValue();
        final MaterialShapeDrawable materialShapeDrawable = behavior.materialShapeDrawable;

        if (materialShapeDrawable != null){
            materialShapeDrawable.setInterpolation(animatedValue);
        }
    }
}
