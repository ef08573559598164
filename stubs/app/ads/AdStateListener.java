// Stands in for the ads SDK's ad state listener.
package app.ads;

public interface AdStateListener {
    void onStateChanged(Object snapshot);
}
