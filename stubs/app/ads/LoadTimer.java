// Stands in for the ads SDK's load timer.
package app.ads;

public final class LoadTimer {
    public long stoppedAt;

    public void stop() {
        stoppedAt = System.currentTimeMillis();
    }
}
