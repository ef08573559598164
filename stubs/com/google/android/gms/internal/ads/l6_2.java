// Stands in for the ads SDK's remote signal service (Binder interface).
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface l6_2 {
    void l6(Bundle bundle) throws RemoteException;

    void a2(IObjectWrapper context, String value, String packageName) throws RemoteException;
}
