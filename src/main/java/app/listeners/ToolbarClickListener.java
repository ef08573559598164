/*
 * Handles a toolbar item click: the SHARE option shares the app through ShareUtils, and every
 * other option starts the activity class that option names, built from the application context.
 * The option and activity are fixed at construction, so one listener serves one item.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.net.ShareUtils;

import com.telsaza.telsaza.activities.BaseActivity;
import com.telsaza.telsaza.models.ToolbarOption;

public final class ToolbarClickListener implements View.OnClickListener {
  public final ToolbarOption option;
  public final BaseActivity activity;

  @Override
  public final void onClick(View view) {
    if (this.option == ToolbarOption.SHARE) {
      ShareUtils.shareApp(this.activity);
    } else {
      Intent intent = new Intent(this.activity.getApplicationContext(), this.option.getIntentClass());
      // SINGLE_TOP reuses the target activity if it is already on top.
      intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      this.activity.startActivity(intent);
    }
  }

  public ToolbarClickListener(BaseActivity activity, ToolbarOption option) {
    this.activity = activity;
    this.option = option;
  }
}
