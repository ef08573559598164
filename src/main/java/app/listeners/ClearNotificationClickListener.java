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
    AppSharedPrefs p = AppSharedPrefs.getInstance(activity);
    SharedPreferences.Editor e = p.prefs.edit();
    // Stores an empty string rather than removing the key.
    e.putString("LAST_NOTIFICATION", "");
    e.apply();
    TextView tv = activity.lastNotificationView;
    // A null view is skipped, but the stored value is still cleared.
    if (tv != null) tv.setText("No last notification found.");
  }

  public ClearNotificationClickListener(AdminActivity activity) {
    this.activity = activity;
  }
}
