// Stands in for ML Kit's text recognizer interface.
package com.google.android.gms.internal.mlkit_vision_text;

public interface y2_2 {
}
