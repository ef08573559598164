// Stands in for Play Core's IAppUpdateServiceCallback stub (not served): the Play Store's replies, onRequestInfo (code 2) and onCompleteUpdate (code 3).
package com.google.android.play.core.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public class AppUpdateServiceCallback extends Binder {
    public static final String DESCRIPTOR = "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback";

    public void onRequestInfo(Bundle bundle) throws RemoteException {
    }

    public void onCompleteUpdate(Bundle bundle) throws RemoteException {
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2 && code != 3) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        Bundle bundle = data.readBundle(getClass().getClassLoader());
        if (code == 2) {
            onRequestInfo(bundle);
        } else {
            onCompleteUpdate(bundle);
        }
        return true;
    }
}
