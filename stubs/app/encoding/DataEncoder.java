// Stands in for firebase-encoders' DataEncoder.
package app.encoding;

public interface DataEncoder {
    String encode(Object value);
}
