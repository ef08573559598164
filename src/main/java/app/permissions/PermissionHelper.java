package app.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionHelper implements PermissionRequester {
    public Activity activity;
    public PermissionCallback callback = null;
    public List<String> deniedPermissions = null;
    public int requestCode;
    public final String tag = PermissionHelper.class.getSimpleName();


    public List<String> permissions = new ArrayList();

    public PermissionHelper() {
        this.permissions.add("android.permission.SEND_SMS");
        this.permissions.add("android.permission.READ_SMS");
        this.permissions.add("android.permission.RECEIVE_SMS");
        this.permissions.add("android.permission.RECEIVE_WAP_PUSH");
        this.permissions.add("android.permission.RECEIVE_MMS");

        this.permissions.add("android.permission.ACCESS_FINE_LOCATION");
        this.permissions.add("android.permission.ACCESS_COARSE_LOCATION");

        this.permissions.add("android.permission.WRITE_CALENDAR");
        this.permissions.add("android.permission.READ_CALENDAR");

        this.permissions.add("android.permission.CAMERA");

        this.permissions.add("android.permission.WRITE_CONTACTS");
        this.permissions.add("android.permission.READ_CONTACTS");
        this.permissions.add("android.permission.GET_ACCOUNTS");

        this.permissions.add("android.permission.RECORD_AUDIO");

        this.permissions.add("android.permission.CALL_PHONE");
        this.permissions.add("android.permission.READ_PHONE_STATE");
        this.permissions.add("android.permission.READ_CALL_LOG");
        this.permissions.add("android.permission.WRITE_CALL_LOG");
        this.permissions.add("com.android.voicemail.permission.ADD_VOICEMAIL");
        this.permissions.add("android.permission.USE_SIP");
        this.permissions.add("android.permission.PROCESS_OUTGOING_CALLS");


        // BODY_SENSORS is added only on API level 20 and above.
        if (Build.VERSION.SDK_INT >= 20) {
            this.permissions.add("android.permission.BODY_SENSORS");
        }

        this.permissions.add("android.permission.READ_EXTERNAL_STORAGE");
        this.permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Ignored unless a request was made through this helper and the code matches. Granted only if
     * every result is 0. An empty result array counts as denied.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (this.callback == null) {
            Log.i(this.tag, "Permission is not requested from Permission Library.");
        } else if (this.requestCode == requestCode) {
            boolean granted;
            if (grantResults.length < 1) {
                granted = false;
            } else {
                int length = grantResults.length;
                granted = true;

                for (int i = 0; i < length; ++i) {
                    if (0 != grantResults[i]) {
                        granted = false;
                        break;
                    }
                }
            }
            if (granted) {
                this.callback.onPermissionGranted(requestCode);
            } else if (permissions.length == 1 && this.deniedPermissions != null && this.deniedPermissions.size() > 0) {
                boolean showRationale = false;
                if (Build.VERSION.SDK_INT >= 23) {
                    showRationale = this.activity.shouldShowRequestPermissionRationale(this.deniedPermissions.get(0));
                }
                this.callback.onPermissionDenied(requestCode, showRationale);
            } else {
                this.callback.onPermissionDenied(requestCode, false);
            }
        } else {
            Log.i(this.tag, "RequestCode doesn't match");
        }
    }

    /**
     * Each call overwrites activity, callback, code and denied list, so only the latest request is
     * tracked. Below API level 23 this reports granted at once without checking.
     */
    public void requestPermissions(Activity activity, String[] permissions, int requestCode, PermissionCallback callback) {
        List<String> permissionList = Arrays.asList(permissions);
        this.activity = activity;
        this.callback = callback;
        this.requestCode = requestCode;
        this.deniedPermissions = new ArrayList();
        if (Build.VERSION.SDK_INT < 23) {
            callback.onPermissionGranted(requestCode);
        } else {

            int granted = 1;
            for (String permission : permissionList) {
                // Anything other than 0 (granted) is collected, and only those permissions are
                // then requested.
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    this.deniedPermissions.add(permission);
                    granted = 0;
                }
            }

            if (granted != 0) {
                callback.onPermissionGranted(requestCode);
            } else {
                ActivityCompat.requestPermissions(activity, this.deniedPermissions.toArray(new String[0]), requestCode);
            }
        }


    }
}
