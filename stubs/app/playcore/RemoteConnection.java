// Stands in for Play Core's service connection manager: binds on first task, runs tasks once connected, unbinds when idle.
package app.playcore;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public final class RemoteConnection<T> implements ServiceConnection {
    public T service;
    private final Context context;
    private final Intent intent;
    private final BinderConverter converter;
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean bound;
    private int running;

    public RemoteConnection(Context context, Intent intent, BinderConverter converter) {
        this.context = context;
        this.intent = intent;
        this.converter = converter;
    }

    public void execute(Runnable task) {
        if (service != null) {
            running++;
            // This stub runs the task on the caller's thread, whereas Play Core runs its tasks on
            // its own handler thread.
            task.run();
            return;
        }
        waiting.add(task);
        if (!bound) {
            bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            if (!bound) {
                Log.w("PlayCore", "Failed to bind to the service.");
                // On a failed bind this stub drops the waiting tasks without completing them,
                // whereas Play Core fails their tasks.
                waiting.clear();
            }
        }
    }

    public void release() {
        if (--running <= 0 && waiting.isEmpty() && bound) {
            context.unbindService(this);
            bound = false;
            service = null;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = (T) converter.asInterface(binder);
        List<Runnable> tasks = new ArrayList<>(waiting);
        waiting.clear();
        for (Runnable task : tasks) {
            running++;
            task.run();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
