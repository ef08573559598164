// Stands in for the ads SDK's overlay listener interface.
package app.ads;

public interface AdOverlayListener {
}
