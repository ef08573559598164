// Stands in for the ads SDK's remote reward item (Binder interface): amount and type.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface y4_2 {
    int i0() throws RemoteException;

    String A() throws RemoteException;
}
