// Stands in for a GMS runnable wrapper: runs the wrapped runnable on the new thread.
package threading;

public final class RunnableWrapper implements Runnable {
    private final Runnable runnable;
    public final int kind;

    public RunnableWrapper(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
