// Stands in for the ads SDK's remote client (Binder interface).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import app.ads.RequestPayload;

public interface j_2 {
    void w3(RequestPayload payload) throws RemoteException;
}
