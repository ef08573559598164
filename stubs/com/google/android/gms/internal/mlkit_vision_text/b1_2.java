// Stands in for one of ML Kit's telemetry record encoders (a firebase-encoders ObjectEncoder singleton).
package com.google.android.gms.internal.mlkit_vision_text;

public final class b1_2 implements encoder.EntityEncoder<Object> {
    public static final b1_2 a = new b1_2();
}
