// Stands in for androidx ContextCompat (core 1.6.0) under its obfuscated name: b = getColor.
package c0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
