// Stands in for firebase-encoders' EncoderConfig (where an encoder is registered for a type).
package encoderconfig;

import encoder.EntityEncoder;

public interface EncoderRegistrar<T> {
    T registerEncoder(Class cls, EntityEncoder encoder);
}
