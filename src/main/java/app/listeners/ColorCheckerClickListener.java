/*
 * Opens the color checker screen from the admin screen on each click, using an explicit intent
 * that carries no extras and is started by the admin activity itself.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.telsaza.telsaza.activities.AdminActivity;
import com.telsaza.telsaza.activities.ColorCheckerActivity;

public final class ColorCheckerClickListener implements View.OnClickListener {
    public ColorCheckerClickListener(AdminActivity activity) {
        this.activity = activity;
    }

    public final AdminActivity activity;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, ColorCheckerActivity.class);
        activity.startActivity(intent);
    }

}
