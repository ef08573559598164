// Stands in for the ads SDK's remote signal service (Binder interface).
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

import app.dynamic.Wrapped;

public interface l6_2 {
    void l6(Bundle bundle) throws RemoteException;

    void a2(Wrapped context, String value, String packageName) throws RemoteException;
}
