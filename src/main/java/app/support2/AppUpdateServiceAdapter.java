/*
 * Converts an IBinder for the app update service into an IAppUpdateService, shared through the
 * single INSTANCE wherever a BinderConverter is needed.
 */
package app.support2;

import android.os.IBinder;
import android.os.IInterface;

import app.playcore.BinderConverter;
import app.playcore.BinderSupport;

public final class AppUpdateServiceAdapter implements BinderConverter {
    public static final BinderConverter INSTANCE = new AppUpdateServiceAdapter();

    /**
     * A null binder gives null. A binder in the same process returns its local interface directly.
     * Any other binder is wrapped in AppUpdateServiceProxy.
     */
    @Override
    public final Object asInterface(IBinder iBinder) {
        com.google.android.play.core.internal.IAppUpdateService service;
        int binderFlag = BinderSupport.value;
        if (iBinder == null) {
            service = null;
        } else {
            // The descriptor must match the one the service registers. A local object under it
            // that is not an IAppUpdateService still falls through to the proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            if (queryLocalInterface instanceof com.google.android.play.core.internal.IAppUpdateService) {
                service = (com.google.android.play.core.internal.IAppUpdateService) queryLocalInterface;
            } else {
                service = new com.google.android.play.core.internal.AppUpdateServiceProxy(iBinder);
            }
        }
        return service;
    }
}
