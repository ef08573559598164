package mlkit.vision.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Each telemetry type gets its own encoder, and registering an entity encoder drops a value encoder. */
public class EncodersConfigTest {
    @Test
    public void everyTypeIsRegisteredOnce() {
        EncoderRegistry registry = new EncoderRegistry();
        registry.valueEncoders.put(ModelSpec.class, new encoder.ScalarEncoder<Object>() {});
        EncodersConfig.INSTANCE.configure(registry);

        assertEquals(78, registry.encoders.size());
        assertSame(com.google.android.gms.internal.mlkit_vision_text.l1_2.a, registry.encoders.get(ModelSpec.class));
        assertEquals(0, registry.valueEncoders.size());
    }
}
