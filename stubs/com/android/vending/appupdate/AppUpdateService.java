// Stands in for the Play Store's app-update service: it knows no newer version, so no update is available.
package com.android.vending.appupdate;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import com.google.android.play.core.internal.f_2;
import com.google.android.play.core.internal.g_2;

public class AppUpdateService extends Binder implements f_2 {
    public AppUpdateService() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void W3(String packageName, Bundle options, g_2 callback) throws RemoteException {
        Bundle info = new Bundle();
        info.putInt("error.code", 0);
        info.putInt("update.availability", 1);
        info.putInt("install.status", 0);
        info.putInt("version.code", (int) options.getLong("app.version.code"));
        callback.z(info);
    }

    @Override
    public void n6(String packageName, Bundle options, g_2 callback) throws RemoteException {
        Bundle reply = new Bundle();
        reply.putInt("error.code", -7);
        callback.k0(reply);
    }
}
