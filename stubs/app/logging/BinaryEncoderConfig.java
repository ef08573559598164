// Stands in for firebase-encoders' encoder config: encoders by type and a fallback.
package app.logging;

import app.encoders.ObjectEncoder;

import java.util.HashMap;

public class BinaryEncoderConfig {
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public ObjectEncoder<Object> fallbackEncoder = (value, out) -> {
        throw new java.io.IOException("No encoder for " + value.getClass());
    };
}
