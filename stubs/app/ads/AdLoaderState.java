// Stands in for the ads SDK's ad loader state.
package app.ads;

public class AdLoaderState {
}
