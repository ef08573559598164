// Stands in for firebase-encoders' ObjectEncoder (the encoder of one object type).
package encoder;

public interface EntityEncoder<T> {
}
