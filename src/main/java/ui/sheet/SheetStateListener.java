/*
 * Keeps a reference to a BottomSheetBehavior for use as a SheetStateCallback, and declares no
 * methods beyond its constructor.
 */
package ui.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import widget.BottomSheetCallbacks;

public class SheetStateListener implements BottomSheetCallbacks.SheetStateCallback {
    public final BottomSheetBehavior behavior;

    public SheetStateListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }
}
