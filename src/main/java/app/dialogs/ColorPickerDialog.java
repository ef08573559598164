package app.dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/** Lets the user pick a colour from a palette; hands on its hex digits (no "#") and its value. */
public final class ColorPickerDialog {
    public interface ColorPickedListener {
        void onColorPicked(String hexColor, int color);
    }

    static final int[] PALETTE = {0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5, 0xFF2196F3,
            0xFF009688, 0xFF4CAF50, 0xFFFFC107, 0xFFFF9800, 0xFF795548, 0xFF607D8B, 0xFF000000};

    public static void show(Activity activity, ColorPickedListener listener) {
        final String[] names = new String[PALETTE.length];
        for (int i = 0; i < PALETTE.length; i++) {
            names[i] = String.format("%06X", PALETTE[i] & 0xFFFFFF);
        }
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> listener.onColorPicked(names[which], PALETTE[which]))
                .show();
    }
}
