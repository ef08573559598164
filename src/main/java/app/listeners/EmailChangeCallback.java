/*
 * Answers the email-change dialog: its cancel action saves the profile through the activity's
 * presenter, passing a ProfileUpdateCallback bound to that presenter; nothing happens if the
 * presenter is null.
 */
package app.listeners;

import app.net.DialogUtils;
import app.presenter.ProfilePresenter;
import app.presenter.ProfileUpdateCallback;

import com.telsaza.telsaza.activities.ProfileActivity;

public final class EmailChangeCallback implements DialogUtils.DialogActionListener {
  public EmailChangeCallback(ProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm() {

  }

  @Override
  public void onCancel() {
    ProfilePresenter current = this.activity.presenter;
    if (current != null) {
      current.listener.onSave(new ProfileUpdateCallback(current));
    }
  }

  public final ProfileActivity activity;
}
