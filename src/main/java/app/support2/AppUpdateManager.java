/*
 * Contract for checking, starting and completing an app update and for adding and removing install
 * state listeners. requestUpdateInfo and completeUpdate return PendingResult values instead of
 * blocking.
 */
package app.support2;

import android.app.Activity;
import android.content.IntentSender;

import tasks.PendingResult;

import install.InstallStateListener;

public interface AppUpdateManager {
    public abstract boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException;
    public abstract PendingResult completeUpdate();
    public abstract void unregisterListener(InstallStateListener installStateListener);
    public abstract PendingResult requestUpdateInfo();

    public void registerListener(InstallStateListener listener);
}
