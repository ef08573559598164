// Stands in for Play Core's runnable that hands a successful task's result to a success listener.
package listeners;

import tasks.OnSuccessListener;
import tasks.Task;
import tasks.TaskListenerWrapper;

public final class OnSuccessRunnable implements Runnable {
    private final TaskListenerWrapper wrapper;
    private final Task task;

    public OnSuccessRunnable(TaskListenerWrapper wrapper, Task task) {
        this.wrapper = wrapper;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (wrapper.lock) {
            if (wrapper.listener != null) {
                ((OnSuccessListener) wrapper.listener).onSuccess(task.getResult());
            }
        }
    }
}
