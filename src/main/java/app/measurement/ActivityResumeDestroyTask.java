/*
 * Reports an activity resume (action 0) or destroy to the executor's listener. It passes the
 * activity wrapped by ObjectWrapper together with the timestamp held by the ServiceTask base.
 */
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.ServiceTask;

public final class ActivityResumeDestroyTask extends ServiceTask {
    public final int actionType;
    public final ActivityLifecycleDispatcher callbacks;
    public final Activity activity;

    public ActivityResumeDestroyTask(ActivityLifecycleDispatcher callbacks, Activity activity, int actionType) {
        super(callbacks.executor, true);
        this.actionType = actionType;
        this.callbacks = callbacks;
        this.activity = activity;
    }

    @Override
    public final void call() throws RemoteException {
        switch (this.actionType) {
            case 0:
                this.callbacks.executor.listener.onActivityResumed(ObjectWrapper.wrap(this.activity), this.timestamp);
                return;
            // Every code other than 0, not only 1, is sent as a destroy.
            default:
                this.callbacks.executor.listener.onActivityDestroyed(ObjectWrapper.wrap(this.activity), this.timestamp);
        }
    }
}
