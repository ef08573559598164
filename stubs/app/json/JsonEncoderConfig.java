// Stands in for firebase-encoders' JSON config; joined to the binary one, plus null skipping.
package app.json;

public class JsonEncoderConfig extends app.logging.BinaryEncoderConfig {
    public boolean ignoreNullValues;
}
