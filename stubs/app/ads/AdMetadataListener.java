// Stands in for the ads SDK's ad metadata listener.
package app.ads;

public interface AdMetadataListener {
    void onAdMetadata(AdMetadata metadata);
}
