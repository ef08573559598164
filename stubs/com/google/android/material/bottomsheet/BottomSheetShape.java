// Stands in for BottomSheetBehavior's shape drawable field, whose interpolation follows the sheet's slide.
package com.google.android.material.bottomsheet;

import com.google.android.material.shape.MaterialShapeDrawable;

import drawable.SheetSlideListener;

public final class BottomSheetShape {
    public static SheetSlideListener materialShapeDrawable(BottomSheetBehavior<?> behavior) {
        MaterialShapeDrawable shape = behavior.getMaterialShapeDrawable();
        return shape == null ? null : shape::setInterpolation;
    }
}
