// Stands in for material's bottom sheet callback holder types.
package widget;

public final class BottomSheetCallbacks {
    public interface SheetStateCallback {
    }
}
