/*
 * Runnable that calls execute() on its target when run. The kind value picks a branch, but every
 * branch makes that same single call.
 */
package app.ads;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final RunnableTarget target;

    public TaskRunnable(RunnableTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.execute();
                return;
            case 1:
                this.target.execute();
                return;
            default:
                this.target.execute();
                return;
        }
    }
}
