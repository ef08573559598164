/*
 * A click asks the navigation activity's update manager to complete the pending update, and does
 * nothing while that manager is null.
 */
package app.listeners;

import android.view.View;

import app.support2.AppUpdateManager;

public final class UpdateRetryClickListener implements View.OnClickListener {
  public UpdateRetryClickListener(NavigationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    AppUpdateManager appUpdateManager = this.activity.appUpdateManager;
    if (appUpdateManager != null) {
      appUpdateManager.completeUpdate();
    }
  }

  public final NavigationActivity activity;
}
