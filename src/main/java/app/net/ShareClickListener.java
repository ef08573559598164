/*
 * Click listener that shares a link built from the category and content ids. Mode 0 sends it
 * straight to one messaging package pinned by name, and shows a toast if that package cannot take
 * it. Mode 1 searches installed plain-text share targets for the first whose package or activity
 * name contains "face". It then opens a chooser limited to that package. Each constructor fixes
 * the mode, and they differ only in parameter order.
 */
package app.net;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.Toast;

import java.util.List;

public final class ShareClickListener implements View.OnClickListener {

    public final int mode;
    public final int categoryId;
    public final int contentId;
    public final Activity activity;

    @Override
    public final void onClick(View view) {

        switch (mode) {

            case 0: {

                // Share the link straight through WhatsApp
                Activity activity = this.activity;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.setPackage("com.whatsapp");
                // The link is a fixed base address followed by categoryId, "/", contentId, "/".
                // For example, ids 3 and 42 give a base followed by "3/42/".
                intent.putExtra("android.intent.extra.TEXT", new StringBuilder().append("https://www.learningsite.example/").append(categoryId).append("/").append(contentId).append("/").toString());
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Thrown when the pinned package is not installed.
                    Toast.makeText(activity, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {

                Activity activity = this.activity;
                int categoryId = this.categoryId;
                int contentId = this.contentId;
                boolean fbAppFound = false;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                PackageManager pm = activity.getPackageManager();
                // Lists every activity that handles SEND with plain text; with no handlers,
                // nothing happens.
                List<ResolveInfo> activityList = pm.queryIntentActivities(intent, 0);

                if (!activityList.isEmpty()) {
                    // Share through the first app whose package or activity name mentions "face"
                    for (final ResolveInfo app : activityList) {
                        // The match is a case-insensitive substring test, and the first entry in
                        // list order wins.
                        if ((app.activityInfo.packageName.toLowerCase().contains("face")) || (app.activityInfo.name.toLowerCase().contains("face"))) {
                            intent.putExtra(Intent.EXTRA_TEXT, new StringBuilder().append("https://www.learningsite.example/").append(categoryId).append("/").append(contentId).append("/").toString());
                            intent.setPackage(app.activityInfo.packageName);
                            fbAppFound = true;
                            break;
                        }
                    }

                    // If no entry matches, the click does nothing and shows no message.
                    if (!fbAppFound) {
                        return;
                    }

                    // The package set on the intent limits the chooser to that package's matching
                    // activities.
                    activity.startActivity(Intent.createChooser(intent, "Select"));
                }

                break;
            }
        }
    }

    public ShareClickListener(int categoryId, int contentId, Activity activity) {
        this.mode = 0;
        this.categoryId = categoryId;
        this.contentId = contentId;
        this.activity = activity;
    }

    public ShareClickListener(Activity activity, int categoryId, int contentId) {
        this.mode = 1;
        this.activity = activity;
        this.categoryId = categoryId;
        this.contentId = contentId;
    }
}
