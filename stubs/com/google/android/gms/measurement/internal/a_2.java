// Stands in for the app's repackaged Snackbar helper: e(view, text, duration, mask) is its Kotlin
// default-argument form (mask bit 4: duration left out, so the long length).
package com.google.android.gms.measurement.internal;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class a_2 {
    public static void e(View view, String text, int duration, int mask) {
        Snackbar.make(view, text, (mask & 4) != 0 ? Snackbar.LENGTH_LONG : duration).show();
    }

    /** The duration left out: the long length. */
    public static void e(View view, String text) {
        d(view, text, Snackbar.LENGTH_LONG);
    }

    public static void d(View view, String text, int duration) {
        Snackbar.make(view, text, duration).show();
    }
}
