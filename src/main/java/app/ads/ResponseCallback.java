/*
 * Event callback that, when fired, calls p0 on the remote listener only if the source's l field is
 * non-null at that moment. A RemoteException is logged and not rethrown, so the event never fails
 * for it.
 */
package app.ads;

import android.os.RemoteException;

import callbacks.AdEventCallback;
import logging.ErrorLogger;

public final class ResponseCallback extends AdEventCallback {

    public final com.google.android.gms.internal.ads.mb_2 source;

    public final com.google.android.gms.internal.ads.qs listener;

    public ResponseCallback(com.google.android.gms.internal.ads.mb_2 source, com.google.android.gms.internal.ads.qs listener) {
        this.source = source;
        this.listener = listener;
    }

    @Override
    public final void onEvent() {
        if (this.source.l != null) {
            try {
                this.listener.p0();
            } catch (RemoteException e) {
                ErrorLogger.logError("#007 Could not call remote method.", e);
            }
        }
    }
}
