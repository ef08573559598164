// Stands in for the ads SDK's window focus listener.
package app.ads;

public interface AdWindowListener {
    void onWindowState(boolean hasFocus);
}
