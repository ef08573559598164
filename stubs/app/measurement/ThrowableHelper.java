// Stands in for the measurement SDK's ThrowableExtension: attaches a suppressed exception.
package app.measurement;

public final class ThrowableHelper {
    public static final ThrowableHelper instance = new ThrowableHelper();

    public void addSuppressed(Throwable target, Throwable suppressed) {
        target.addSuppressed(suppressed);
    }
}
