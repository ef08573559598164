// Stands in for the ads SDK's app event listener.
package app.ads;

public interface AppEventListener {
    void onAppEvent(AppEvent event);
}
