/*
 * Any broadcast this receiver gets, whatever its action or extras, makes the held admin activity
 * re-display its last notification.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telsaza.telsaza.activities.AdminActivity;

final public class AdminRefreshReceiver extends BroadcastReceiver {
  public AdminRefreshReceiver(AdminActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    this.activity.showLastNotification();
  }

  public final AdminActivity activity;
}
