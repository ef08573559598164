/*
 * Switches the app-wide night mode from a switch and recreates the profile activity so the new
 * theme applies.
 */
package app.listeners;

import android.app.Activity;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import com.telsaza.telsaza.activities.ProfileActivity;

final public class ThemeToggleListener implements CompoundButton.OnCheckedChangeListener {
  @Override
  final public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    Activity cur = this.activity;
    int nightMode = AppCompatDelegate.getDefaultNightMode();
    // The activity is recreated only when the mode actually changes; checking while already in
    // night mode, or unchecking while in follow-system mode, leaves everything as is and avoids a
    // needless restart.
    if (isChecked && nightMode != AppCompatDelegate.MODE_NIGHT_YES) {
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
      cur.recreate();
    } else {
      if (!isChecked && nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        cur.recreate();
      }
    }
  }

  public ThemeToggleListener(ProfileActivity activity) {
    this.activity = activity;
  }

  public final ProfileActivity activity;
}
