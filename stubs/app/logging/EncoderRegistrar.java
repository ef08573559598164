// Stands in for the generated encoder registrar; the log types here need none beyond the fallback.
package app.logging;

public class EncoderRegistrar {
    public static final Object instance = new EncoderRegistrar();

    public void configure(BinaryEncoderConfig config) {
    }
}
