// Stands in for the ads SDK's remote mediation listener (Binder interface).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface h2_2 {
    void o2(int code, String message) throws RemoteException;

    void v0(int code) throws RemoteException;
}
