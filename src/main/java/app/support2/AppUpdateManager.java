package app.support2;

import android.app.Activity;
import android.content.IntentSender;

import tasks.PendingResult;

import install.InstallStateListener;

/**
 * Registration is paired: unregisterListener removes the same instance that was passed to
 * registerListener.
 */
public interface AppUpdateManager {
    public abstract boolean startUpdateFlow(AppUpdateInfo info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException;
    public abstract PendingResult completeUpdate2();
    public abstract void unregisterListener(InstallStateListener installStateListener);
    public abstract PendingResult requestUpdateInfo2();

    public void registerListener(InstallStateListener listener);

    default PendingResult requestUpdateInfo() {
        return requestUpdateInfo2();
    }

    default PendingResult completeUpdate() {
        return completeUpdate2();
    }

    default boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        return startUpdateFlow(info, updateType, activity, requestCode);
    }
}
