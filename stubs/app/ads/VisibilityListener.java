// Stands in for the ads SDK's visibility listener.
package app.ads;

public interface VisibilityListener {
    void onVisibilityChanged(boolean visible, long timeMillis);
}
