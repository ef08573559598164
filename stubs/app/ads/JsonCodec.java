// Stands in for the ads SDK's JS argument codec.
package app.ads;

public interface JsonCodec {
    Object convert(Object value);
}
