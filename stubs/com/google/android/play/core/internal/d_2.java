// Stands in for Play Core's IAppUpdateService proxy to a service in another process.
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class d_2 implements f_2 {
    private final IBinder remote;

    public d_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void W3(String packageName, Bundle options, g_2 callback) throws RemoteException {
        call(2, packageName, options, callback);
    }

    @Override
    public void n6(String packageName, Bundle options, g_2 callback) throws RemoteException {
        call(3, packageName, options, callback);
    }

    private void call(int code, String packageName, Bundle options, g_2 callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(packageName);
            data.writeBundle(options);
            data.writeStrongBinder(callback);
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
