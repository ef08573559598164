// Stands in for the ads SDK's JS codecs: identity passes values unchanged.
package app.ads;

public final class JsonCodecs {
    public static final JsonCodec identity = value -> value;
}
