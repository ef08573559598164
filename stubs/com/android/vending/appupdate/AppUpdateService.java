// Stands in for the Play Store's app-update service: it knows no newer version, so no update is available.
package com.android.vending.appupdate;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import com.google.android.play.core.internal.IAppUpdateService;
import com.google.android.play.core.internal.AppUpdateServiceCallback;

public class AppUpdateService extends Binder implements IAppUpdateService {
    public AppUpdateService() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void requestUpdateInfo(String packageName, Bundle options, AppUpdateServiceCallback callback) throws RemoteException {
        Bundle info = new Bundle();
        info.putInt("error.code", 0);
        // Always no update, regardless of package or options.
        info.putInt("update.availability", 1);
        info.putInt("install.status", 0);
        // Available version is just the caller's own code, cast to int.
        info.putInt("version.code", (int) options.getLong("app.version.code"));
        callback.onRequestInfo(info);
    }

    @Override
    public void completeUpdate(String packageName, Bundle options, AppUpdateServiceCallback callback) throws RemoteException {
        Bundle reply = new Bundle();
        reply.putInt("error.code", -7);
        callback.onCompleteUpdate(reply);
    }
}
