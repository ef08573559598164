/*
 * On each frame of a ValueAnimator, forwards the animated value to the slide listener that
 * BottomSheetShape.materialShapeDrawable returns for the held behavior. Frames where no listener
 * is returned are skipped.
 */
package ui.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetShape;

import drawable.SheetSlideListener;

public class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetAnimatorListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values; any other type makes this cast throw
        // ClassCastException.
        float value = (Float) animator.getAnimatedValue();
        SheetSlideListener listener = BottomSheetShape.materialShapeDrawable(this.behavior);
        if (listener != null) {
            listener.onSlide(value);
        }
    }
}
