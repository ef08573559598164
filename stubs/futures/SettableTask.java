// Stands in for Play Core's settable task: one outcome, then each success listener on its executor.
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import tasks.OnSuccessListener;
import tasks.PendingResult;

public class SettableTask<ResultT> implements PendingResult<ResultT> {
    public final Object lock = new Object();
    public boolean complete;
    public ResultT result;
    public Exception exception;
    public final Listeners listeners = new Listeners();

    @Override
    public PendingResult<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        synchronized (lock) {
            listeners.pending.add(() -> listener.onSuccess(result));
            listeners.executors.add(executor);
        }
        listeners.dispatch(this);
        return this;
    }

    public static final class Listeners {
        final List<Runnable> pending = new ArrayList<>();
        final List<Executor> executors = new ArrayList<>();

        public void dispatch(SettableTask<?> task) {
            List<Runnable> calls;
            List<Executor> on;
            synchronized (task.lock) {
                if (!task.complete) {
                    return;
                }
                calls = new ArrayList<>(pending);
                on = new ArrayList<>(executors);
                pending.clear();
                executors.clear();
            }
            if (task.exception == null) {
                for (int i = 0; i < calls.size(); i++) {
                    on.get(i).execute(calls.get(i));
                }
            }
        }
    }
}
