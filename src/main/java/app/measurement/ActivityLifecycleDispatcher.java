/*
 * Forwards each Android activity lifecycle callback to the executor's delegate as a task object
 * that later calls the executor's listener. Resume and destroy share one task class, and start and
 * stop share another, told apart by action code 0 or 1. Save-instance-state is the only callback
 * that waits for a reply, which it merges into the outgoing bundle.
 */
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    public final TaskExecutor executor;

    public ActivityLifecycleDispatcher(TaskExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // The argument order differs from the save-state call below, so Java picks a different
        // ServiceCallbackTask constructor here.
        this.executor.delegate.execute( new ServiceCallbackTask(this, bundle, activity));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.executor.delegate.execute(new ActivityResumeDestroyTask(this, activity, 1));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.executor.delegate.execute(new ActivityPauseTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.executor.delegate.execute(new ActivityResumeDestroyTask(this, activity, 0));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        BundleFuture remoteCallback = new BundleFuture();
        this.executor.delegate.execute(new ServiceCallbackTask(this, activity, remoteCallback));
        // Waits for the task's reply with a limit of 50L, in the unit awaitBundle uses; a null
        // result leaves the saved-state bundle unchanged.
        Bundle result = remoteCallback.awaitBundle(50L);
        if (result != null) {
            bundle.putAll(result);
        }

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.executor.delegate.execute(new ActivityStartStopTask(this, activity, 0));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.executor.delegate.execute(new ActivityStartStopTask(this, activity, 1));
    }
}
