// Stands in for the ads SDK's remote mediation callback (Binder interface).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface e3_2 {
    void r(String message) throws RemoteException;
}
