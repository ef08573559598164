/*
 * Base for the app update service callbacks. Each callback method first calls release on the
 * client's connection and then logs its own name through logger.b at level 4. Subclasses call
 * super before reading the Bundle and then use the shared callback.
 */
package app.support2;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.firebase_auth_api.r4_2;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

public class UpdateCallbackBase<T> extends com.google.android.play.core.internal.AppUpdateServiceCallback {
    public final r4_2 logger;
    public final AppUpdateServiceClient manager;
    public final GlobalLibraryVersionRegistrar callback;

    public UpdateCallbackBase(AppUpdateServiceClient manager, r4_2 logger, GlobalLibraryVersionRegistrar callback) {
        this.manager = manager;
        this.logger = logger;
        this.callback = callback;
    }

    @Override
    public void onRequestInfo(Bundle bundle) throws RemoteException {
        this.manager.connection.release();
        this.logger.b(4, "onRequestInfo", new Object[0]);
    }

    @Override
    public void onCompleteUpdate(Bundle bundle) throws RemoteException {
        this.manager.connection.release();
        this.logger.b(4, "onCompleteUpdate", new Object[0]);
    }
}
