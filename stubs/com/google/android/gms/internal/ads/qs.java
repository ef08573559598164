// Stands in for the ads SDK's remote ad listener (Binder interface).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface qs {
    void p0() throws RemoteException;
}
