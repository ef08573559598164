// Stands in for the ads SDK's banner state.
package app.ads;

public class BannerState {
}
