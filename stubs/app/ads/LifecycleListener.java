// Stands in for the ads SDK's pause/resume listener.
package app.ads;

public interface LifecycleListener {
    void pause();

    void resume();
}
