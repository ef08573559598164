// Stands in for ML Kit's bundled Guava Preconditions.checkState.
package com.google.android.gms.internal.mlkit_vision_text;

public final class a_2 {
    public static void a(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
