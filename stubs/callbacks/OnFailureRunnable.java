// Stands in for Play Core's runnable that hands a failed task's exception to a failure listener.
package callbacks;

import tasks.OnFailureListener;
import tasks.Task;
import tasks.TaskListenerWrapper;

public final class OnFailureRunnable implements Runnable {
    private final TaskListenerWrapper wrapper;
    private final Task task;

    public OnFailureRunnable(TaskListenerWrapper wrapper, Task task) {
        this.wrapper = wrapper;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (wrapper.lock) {
            if (wrapper.listener != null) {
                ((OnFailureListener) wrapper.listener).onFailure(task.exception);
            }
        }
    }
}
