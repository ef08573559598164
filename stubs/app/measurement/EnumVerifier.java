// Stands in for protobuf-lite's Internal.EnumVerifier: whether a wire number is a known enum value.
package app.measurement;

public interface EnumVerifier {
    boolean isKnownCode(int number);
}
