// Stands in for the ads SDK's click callback.
package app.ads;

public interface ClickCallback {
    void onClicked();
}
