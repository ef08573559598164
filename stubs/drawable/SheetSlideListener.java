// Stands in for the receiver of a bottom sheet's slide value (material's MaterialShapeDrawable.setInterpolation).
package drawable;

public interface SheetSlideListener {
    void onSlide(float value);
}
