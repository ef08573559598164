package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telsaza.telsaza.activities.AdminActivity;

final public class AdminRefreshReceiver extends BroadcastReceiver {
  public AdminRefreshReceiver(AdminActivity current) {
    this.activity = current;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    final AdminActivity current = this.activity;
    // Any broadcast delivered here triggers a refresh. The intent's action and extras are not
    // read.
    current.showLastNotification();
  }

  public final AdminActivity activity;
}
