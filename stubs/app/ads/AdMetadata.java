// Stands in for the ads SDK's ad metadata.
package app.ads;

public class AdMetadata {
}
