/*
 * Watches install progress reported by the update manager and, once a download finishes, asks the
 * navigation activity to show its update snackbar; all other statuses are ignored.
 */
package app.listeners;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class InstallStateListener implements InstallStateUpdatedListener {
  public InstallStateListener(NavigationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStateUpdate(InstallState installState) {
    // 11 = update downloaded
    if (installState.installStatus() == 11) {
      NavigationActivity.showUpdateSnackbar(this.activity);
    }
  }

  public final NavigationActivity activity;
}
