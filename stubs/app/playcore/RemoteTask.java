// Stands in for Play Core's internal task run once the remote service is connected.
package app.playcore;

public abstract class RemoteTask implements Runnable {
    public RemoteTask(Object completion) {
    }

    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
