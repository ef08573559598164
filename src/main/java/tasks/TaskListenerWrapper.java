/*
 * Adapts an OnFailureListener or OnSuccessListener to OnCompleteListener. When a task completes
 * with the matching outcome, a runnable holding this wrapper and the task is handed to the stored
 * executor. The kind field records which constructor ran.
 */
package tasks;

import java.util.concurrent.Executor;

import callbacks.OnFailureRunnable;

import listeners.OnSuccessRunnable;

public final class TaskListenerWrapper<ResultT> implements OnCompleteListener<ResultT> {

    public final Executor executor;

    public final Object listener;

    /**
     * Guards reads of listener in onComplete.
     */
    public final Object lock = new Object();
    /**
     * 0 means the failure listener from the first constructor, and 1 means the success listener
     * from the second.
     */
    public final int kind;

    public TaskListenerWrapper(Executor executor, OnFailureListener onFailureListener) {
        this.kind = 0;
        this.listener = onFailureListener;
        this.executor = executor;
    }

    /**
     * Kind 0 acts only on unsuccessful tasks, and the other kind only on successful ones. Nothing
     * is scheduled when the listener is null. The executor is called outside the lock.
     */
    @Override // tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                if (!task.isSuccessful()) {
                    synchronized (this.lock) {
                        if (((OnFailureListener) this.listener) == null) {
                            return;
                        }
                    }
                    this.executor.execute(new OnFailureRunnable(this, task));
                    return;
                }
                return;
            default:
                if (task.isSuccessful()) {
                    synchronized (this.lock) {
                        if (((OnSuccessListener) this.listener) == null) {
                            return;
                        }
                    }
                    this.executor.execute(new OnSuccessRunnable(this, task));
                    return;
                }
                return;
        }
    }

    public TaskListenerWrapper(Executor executor, OnSuccessListener<ResultT> onSuccessListener) {
        this.kind = 1;
        this.listener = onSuccessListener;
        this.executor = executor;
    }
}
