// Stands in for the encoder firebase-encoders falls back on for a type with no registered encoder.
package mlkit.vision.text;

import encoder.EntityEncoder;

public final class FallbackEncoder implements EntityEncoder<Object> {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();
}
