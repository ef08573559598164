/*
 * Clears the stored last notification when clicked: it writes an empty string under the
 * LAST_NOTIFICATION key, then shows a placeholder message in the admin activity's
 * last-notification view.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import app.net.AppSharedPrefs;

import com.telsaza.telsaza.activities.AdminActivity;

final public class ClearNotificationClickListener implements View.OnClickListener {
  public final AdminActivity activity;

  @Override
  final public void onClick(View view) {
    SharedPreferences.Editor editor = AppSharedPrefs.getInstance(activity).prefs.edit();
    editor.putString("LAST_NOTIFICATION", "");
    // apply() changes the in-memory preferences at once and saves to disk in the background.
    editor.apply();
    TextView tv = activity.lastNotificationView;
    if (tv != null) tv.setText("No last notification found.");
  }

  public ClearNotificationClickListener(AdminActivity activity) {
    this.activity = activity;
  }
}
