// Stands in for the ads SDK's loader configuration.
package app.ads;

public class LoaderConfig {
}
