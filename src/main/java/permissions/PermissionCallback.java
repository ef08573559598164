package permissions;

import android.app.Activity;

/** What a screen holds to ask for permissions (PermissionHelper); the outcome goes to the given callback. */
public interface PermissionCallback {
    void requestPermissions(Activity activity, String[] permissions, int requestCode, app.permissions.PermissionCallback callback);
}
