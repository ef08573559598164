/*
 * Acts on the current update state: a downloaded update makes the navigation activity show its
 * update snackbar, and an update already in progress is resumed in the immediate flow through the
 * activity's update manager.
 */
package app.listeners;

import android.content.IntentSender;

import app.support2.AppUpdateInfo;
import app.support2.AppUpdateManager;
import com.google.android.play.core.tasks.OnSuccessListener;

public final class UpdateResultListener implements OnSuccessListener<AppUpdateInfo> {
  public UpdateResultListener(NavigationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(AppUpdateInfo appUpdateInfo) {
    // 11 = update downloaded
    if (appUpdateInfo.installStatus() == 11) {
      NavigationActivity.showUpdateSnackbar(this.activity);
    }

    // 3 = an update started earlier is still in progress
    if (appUpdateInfo.updateAvailability() == 3) {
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

  public final NavigationActivity activity;
}
