/*
 * Opens the system share chooser with the app's name as subject, and the name followed by its Play
 * Store address as text.
 */
package app.net;

import android.app.Activity;
import android.content.Intent;

import com.telsaza.gst.R;

/** Shares the app: a chooser with the app's name and its store link. */
public final class ShareUtils {
    public static void shareApp(Activity activity) {
        // The address ends with the running package name, for example ?id=com.example.app.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                        + ": https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.app_name)));
    }
}
