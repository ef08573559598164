// Stands in for the measurement SDK's activity-paused task: sends the pause to the client's listener.
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.ServiceTask;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class ActivityPauseTask extends ServiceTask {
    private final ActivityLifecycleDispatcher callbacks;
    private final Activity activity;

    public ActivityPauseTask(ActivityLifecycleDispatcher callbacks, Activity activity) {
        super(callbacks.executor, true);
        this.callbacks = callbacks;
        this.activity = activity;
    }

    @Override
    public void call() throws RemoteException {
        callbacks.executor.listener.onActivityPaused(ObjectWrapper.wrap(activity), timestamp);
    }
}
