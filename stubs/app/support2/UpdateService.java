// Stands in for Play Core's app-update service client; null connection when no Play Store is installed.
package app.support2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import app.playcore.RemoteConnection;
import com.google.android.gms.internal.firebase_auth_api.r4_2;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.internal.IAppUpdateService;
import futures.SettableTask;
import tasks.PendingResult;

public class UpdateService {
    public static final r4_2 logger = new r4_2("AppUpdateService", 3);
    public final Context context;
    public final String packageName;
    public final RemoteConnection<IAppUpdateService> connection;

    public UpdateService(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.connection = installed(context, "com.android.vending")
                ? new RemoteConnection<>(context, new Intent("com.google.android.play.core.install.BIND_UPDATE_SERVICE")
                        .setPackage("com.android.vending"), AppUpdateServiceAdapter.INSTANCE)
                : null;
    }

    private static boolean installed(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static Bundle requestOptions(UpdateService client, String packageName) {
        Bundle options = new Bundle();
        options.putInt("playcore.version.code", 10800);
        try {
            options.putLong("app.version.code", client.context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode());
        } catch (PackageManager.NameNotFoundException e) {
            logger.d(e, "requestOptions(%s)", packageName);
        }
        return options;
    }

    public static PendingResult unavailableTask() {
        logger.b(6, "onError(%d)", new Object[]{-9});
        SettableTask<Object> task = new SettableTask<>();
        task.exception = new InstallException(-9);
        task.complete = true;
        return task;
    }
}
