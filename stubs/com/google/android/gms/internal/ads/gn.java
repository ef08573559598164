// Stands in for the GMS binder proxy base under this renamed name; the tree holds it as app.compat.RemoteServiceProxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

import app.compat.RemoteServiceProxy;

public class gn extends RemoteServiceProxy {
    public gn(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
