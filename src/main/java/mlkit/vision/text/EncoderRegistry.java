/*
 * Registry of entity and value encoders per class; registerEncoder keeps one entity encoder per
 * class, drops any value encoder for it, and returns this for chaining.
 */
package mlkit.vision.text;

import java.util.HashMap;
import java.util.Map;

import encoder.EntityEncoder;
import encoder.ScalarEncoder;
import encoderconfig.EncoderRegistrar;

public final class EncoderRegistry implements EncoderRegistrar {

    @Override
    public final EncoderRegistrar registerEncoder(Class cls, EntityEncoder objectEncoder) {
        // A second registration for the same class replaces the first.
        encoders.put(cls, objectEncoder);
        valueEncoders.remove(cls);
        return this;
    }

    public static final EntityEncoder<Object> DEFAULT_ENCODER = FallbackEncoder.INSTANCE;
    public final Map<Class<?>, EntityEncoder<?>> encoders = new HashMap();
    public final Map<Class<?>, ScalarEncoder<?>> valueEncoders = new HashMap();
    public final EntityEncoder<Object> fallbackEncoder = FallbackEncoder.INSTANCE;
}
