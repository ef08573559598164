/*
 * Holds a single outcome, either a result or an exception, set once under a lock. Success
 * listeners are wrapped in TaskListenerWrapper and queued in a ListenerQueue. That queue is
 * flushed when the outcome is set, and again on each add after completion, so late listeners still
 * run.
 */
package tasks;

import com.google.android.play.core.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

import listeners.ListenerQueue;

public class Task<ResultT> implements PendingResult<ResultT> {

    public final ListenerQueue listenerQueue;

    public boolean complete;

    public ResultT result;

    public Exception exception;
    public final Object lock = new Object();

    public Task() {
        ListenerQueue queue = new ListenerQueue<>(1);
        this.listenerQueue = queue;
    }

    /** Delivers the outcome to the queued listeners once the task has completed. */
    public final void notifyListenersIfComplete() {
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
        }
        this.listenerQueue.flush(this);
    }

    /**
     * Because it flushes right after queuing, a listener added after completion is still
     * delivered.
     */
    public final Task addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> onSuccessListener) {
        this.listenerQueue.add(new TaskListenerWrapper(executor, onSuccessListener));
        notifyListenersIfComplete();
        return this;
    }

    /**
     * True only once the task has completed with no exception. A null result still counts as
     * success.
     */
    public final boolean isSuccessful() {
        boolean z;
        synchronized (this.lock) {
            if (!this.complete || this.exception != null) {
                z = false;
            } else {
                z = true;
            }
        }
        return z;
    }

    /**
     * A second completion, by either setter, throws IllegalStateException. The queue is flushed
     * after the lock is released, so listener code never runs while holding it.
     */
    public final void setException(Exception exc) {
        synchronized (this.lock) {
            if (!this.complete) {
                this.complete = true;
                this.exception = exc;
            } else {
                throw new IllegalStateException("Task is already complete");
            }
        }
        this.listenerQueue.flush(this);
    }

    /**
     * Completes the task the same way setException does, storing the result instead. Null is
     * accepted as a result.
     */
    public final void setResult(ResultT resultt) {
        synchronized (this.lock) {
            if (!this.complete) {
                this.complete = true;
                this.result = resultt;
            } else {
                throw new IllegalStateException("Task is already complete");
            }
        }
        this.listenerQueue.flush(this);
    }

    /**
     * Throws IllegalStateException before completion. A stored exception is rethrown wrapped in
     * RuntimeExecutionException.
     */
    public final ResultT getResult() {
        ResultT resultt;
        synchronized (this.lock) {
            if (this.complete) {
                Exception exc = this.exception;
                if (exc == null) {
                    resultt = this.result;
                } else {
                    throw new RuntimeExecutionException(exc);
                }
            } else {
                throw new IllegalStateException("Task is not yet complete");
            }
        }
        return resultt;
    }
}
