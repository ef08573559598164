// Stands in for firebase-encoders' Configurator (registers a set of encoders on a config).
package encoderconfig;

public interface EncoderSetup {
    void configure(EncoderRegistrar<?> config);
}
