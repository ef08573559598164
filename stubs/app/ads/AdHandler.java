// Stands in for the ads SDK's remote signal service handler.
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.l6_2;

public interface AdHandler {
    void t(l6_2 service) throws RemoteException;
}
