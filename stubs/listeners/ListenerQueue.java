// Stands in for Play Core's task listener queue: completion listeners run in order once the task is complete.
package listeners;

import java.util.ArrayDeque;
import java.util.Queue;

import tasks.OnCompleteListener;
import tasks.Task;

public final class ListenerQueue<ResultT> {
    private final Object lock = new Object();
    private final Queue<OnCompleteListener<ResultT>> queue;
    private boolean flushing;

    public ListenerQueue(int capacity) {
        queue = new ArrayDeque<>(capacity);
    }

    public void add(OnCompleteListener<ResultT> listener) {
        synchronized (lock) {
            queue.add(listener);
        }
    }

    public void flush(Task task) {
        synchronized (lock) {
            if (flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            OnCompleteListener<ResultT> next;
            synchronized (lock) {
                next = queue.poll();
                if (next == null) {
                    flushing = false;
                    return;
                }
            }
            next.onComplete(task);
        }
    }
}
