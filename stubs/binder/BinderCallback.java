// Stands in for the ads SDK's Binder callback delivering to a remote service.
package binder;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.l6_2;

public interface BinderCallback {
    void deliver(l6_2 callback) throws RemoteException;
}
