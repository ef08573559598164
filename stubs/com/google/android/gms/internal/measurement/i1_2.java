// Stands in for the measurement SDK's IEventListener.Stub: event callbacks arriving over Binder.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.compat.RemoteServiceStub;

public abstract class i1_2 extends RemoteServiceStub {
    public i1_2() {
        super("com.google.android.gms.measurement.api.internal.IEventListener");
    }

    public abstract int id();

    public abstract void onEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException;

    @Override
    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            onEvent(data.readString(), data.readString(), data.readBundle(getClass().getClassLoader()), data.readLong());
        } else if (code == 2) {
            int id = id();
            reply.writeNoException();
            reply.writeInt(id);
            return true;
        } else {
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
