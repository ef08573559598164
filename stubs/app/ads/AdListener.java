// Stands in for the ads SDK's HTML load listener.
package app.ads;

public interface AdListener {
    void onLoaded(boolean loaded);
}
