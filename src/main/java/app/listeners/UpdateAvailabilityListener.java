package app.listeners;

import android.content.IntentSender;

import app.support2.AppUpdateInfo;
import app.support2.AppUpdateManager;
import app.support2.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.OnSuccessListener;

public final class UpdateAvailabilityListener implements OnSuccessListener<AppUpdateInfo> {
  public UpdateAvailabilityListener(NavigationActivity updateManager) {
    this.updateManager = updateManager;
  }

  @Override
  public void onSuccess(AppUpdateInfo appUpdateInfo) {
    // 2 = update available; update type 0 = flexible, 1 = immediate
    if (appUpdateInfo.updateAvailability() == 2) {
      // Flexible is tried first. Immediate is used only when flexible is not allowed.
      if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
        // Registered before the flow starts, so state updates from that flow reach the listener.
        InstallStateUpdatedListener installStateListener = this.updateManager.installStateListener;
        if (installStateListener != null) {
          final AppUpdateManager appUpdateManager = this.updateManager.appUpdateManager;
          if (appUpdateManager != null) {
            appUpdateManager.registerListener(installStateListener);
          }
        }
        try {
          AppUpdateManager appUpdateManager2 = this.updateManager.appUpdateManager;
          if (appUpdateManager2 != null) {
            // 530 is the request code that comes back to the activity's result handler.
            appUpdateManager2.startUpdateFlowForResult(appUpdateInfo, 0, this.updateManager, 530);
          }
        } catch (IntentSender.SendIntentException e) {
          e.printStackTrace();
          // If starting the flow fails, the listener registered above is removed again.
          this.updateManager.unregisterUpdateListener();
        }
      } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
        try {
          AppUpdateManager appUpdateManager2_2 = this.updateManager.appUpdateManager;
          if (appUpdateManager2_2 != null) {
            // The immediate path registers no install listener.
            appUpdateManager2_2.startUpdateFlowForResult(appUpdateInfo, 1, this.updateManager, 530);
          }
        } catch (IntentSender.SendIntentException e) {
          e.printStackTrace();
        }
      }
    }
  }

  public final NavigationActivity updateManager;
}
