/*
 * Starts an in-app update once availability is known: when an update is available it prefers the
 * flexible flow, registering the activity's install-state listener first so a finished download
 * can be reported, and falls back to the immediate flow when only that type is allowed. Both flows
 * run through the activity's update manager and are skipped when it is null.
 */
package app.listeners;

import android.content.IntentSender;

import app.support2.AppUpdateInfo;
import app.support2.AppUpdateManager;
import app.support2.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.OnSuccessListener;

public final class UpdateAvailabilityListener implements OnSuccessListener<AppUpdateInfo> {
  public UpdateAvailabilityListener(NavigationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(AppUpdateInfo appUpdateInfo) {
    // 2 = update available; update type 0 = flexible, 1 = immediate
    if (appUpdateInfo.updateAvailability() == 2) {
      if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
        // Registration comes before the flow starts so no progress update is missed; it is skipped
        // when either the listener or the manager is null.
        InstallStateUpdatedListener installStateListener = this.activity.installStateListener;
        if (installStateListener != null) {
          final AppUpdateManager appUpdateManager = this.activity.appUpdateManager;
          if (appUpdateManager != null) {
            appUpdateManager.registerListener(installStateListener);
          }
        }
        try {
          AppUpdateManager appUpdateManager = this.activity.appUpdateManager;
          if (appUpdateManager != null) {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0, this.activity, 530);
          }
        } catch (IntentSender.SendIntentException e) {
          e.printStackTrace();
          // If the flow cannot start, the listener registered above is removed again through the
          // activity.
          this.activity.unregisterUpdateListener();
        }
      } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
        try {
          AppUpdateManager appUpdateManager = this.activity.appUpdateManager;
          if (appUpdateManager != null) {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, this.activity, 530);
          }
        } catch (IntentSender.SendIntentException e) {
          e.printStackTrace();
        }
      }
    }
  }

  public final NavigationActivity activity;
}
