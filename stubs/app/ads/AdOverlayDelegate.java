// Stands in for the ads SDK's delegate told when an ad overlay changes state.
package app.ads;

public interface AdOverlayDelegate {
    void onOverlayStateChanged();
}
