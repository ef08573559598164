// Stands in for Play Core's IAppUpdateServiceCallback stub (z = onRequestInfo, k0 = onCompleteUpdate).
package com.google.android.play.core.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public class g_2 extends Binder {
    public static final String DESCRIPTOR = "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback";

    public void z(Bundle bundle) throws RemoteException {
    }

    public void k0(Bundle bundle) throws RemoteException {
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2 && code != 3) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        Bundle bundle = data.readBundle(getClass().getClassLoader());
        if (code == 2) {
            z(bundle);
        } else {
            k0(bundle);
        }
        return true;
    }
}
