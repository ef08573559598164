// Stands in for the ads SDK's native ad view container.
package nativead;

public final class NativeAdContainer {
    public app.ads.InternalMediaContent mediaContent;
}
