// Stands in for androidx ActivityCompat's permission request under its renamed name.
package activity;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class ActivityPermissions {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
