/*
 * Robolectric test that SheetAnimatorListener copies an animator's current value onto the
 * interpolation of the BottomSheetBehavior's shape drawable. It builds a behavior from a Material
 * theme and a shapeAppearance attribute. It then delivers one update by hand at a fixed fraction
 * and reads the private drawable back by reflection.
 */
package ui.sheet;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import java.lang.reflect.Field;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Each frame of the sheet's shape animation sets that fraction on the sheet's shape drawable. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SheetAnimatorListenerTest {
    @Test
    public void frameValueReachesShape() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light);
        // The shapeAppearance attribute gives the behavior a shape to build its drawable from.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.shapeAppearance, "@style/ShapeAppearance.MaterialComponents.LargeComponent").build();
        BottomSheetBehavior<?> behavior = new BottomSheetBehavior<>(context, attrs);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // A null interpolator makes the animator linear, so the value equals the fraction: 0.25 of
        // the way from 0 to 1 gives 0.25.
        animator.setInterpolator(null);
        animator.setCurrentFraction(0.25f);

        // One update is delivered by calling the listener directly, without starting the animator.
        new SheetAnimatorListener(behavior).onAnimationUpdate(animator);

        Field field = BottomSheetBehavior.class.getDeclaredField("materialShapeDrawable");
        field.setAccessible(true);
        // The 0.001 tolerance absorbs float rounding between the animator and the drawable.
        assertEquals(0.25f, ((MaterialShapeDrawable) field.get(behavior)).getInterpolation(), 0.001f);
    }
}
