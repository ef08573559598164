// Stands in for firebase-encoders' ValueEncoder (the encoder of one scalar type).
package encoder;

public interface ScalarEncoder<T> {
}
