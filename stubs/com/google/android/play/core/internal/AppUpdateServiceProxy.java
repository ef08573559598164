// Stands in for Play Core's IAppUpdateService proxy to a service in another process.
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy implements IAppUpdateService {
    private final IBinder remote;

    public AppUpdateServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void requestUpdateInfo(String packageName, Bundle options, AppUpdateServiceCallback callback) throws RemoteException {
        call(2, packageName, options, callback);
    }

    @Override
    public void completeUpdate(String packageName, Bundle options, AppUpdateServiceCallback callback) throws RemoteException {
        call(3, packageName, options, callback);
    }

    private void call(int code, String packageName, Bundle options, AppUpdateServiceCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(packageName);
            // Written with writeBundle and no leading presence int, which AIDL-generated proxies
            // such as Play Core's write before a Bundle.
            data.writeBundle(options);
            data.writeStrongBinder(callback);
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
