/*
 * Forwards each ValueParcel to the remote service held in serviceRef. When no service is set the
 * value is dropped. A RemoteException from the call is logged, not thrown, so the listener never
 * fails its caller with it.
 */
package app.ads;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import logging.ErrorLogger;

public final class ServiceBridge implements ValueParcelListener {

    /**
     * Public and empty at first. The AtomicReference lets another thread replace the service while
     * onValueParcel reads it.
     */
    public final AtomicReference<com.google.android.gms.internal.ads.ts> serviceRef = new AtomicReference<>();

    @Override
    public final void onValueParcel(ValueParcel value) {
        com.google.android.gms.internal.ads.ts service = this.serviceRef.get();
        if (service != null) {
            try {
                service.N2(value);
            } catch (RemoteException e) {
                ErrorLogger.logError("#007 Could not call remote method.", e);
            }
        }
    }
}
