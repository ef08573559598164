// Stands in for the ads SDK's remote paid-event listener (Binder interface).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import app.ads.ValueParcel;

public interface ts {
    void N2(ValueParcel value) throws RemoteException;
}
