// Stands in for the ads SDK's native ad container.
package app.ads;

public class NativeAdContainer {
    public NativeAdEngine engine;
}
