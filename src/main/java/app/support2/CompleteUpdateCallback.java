/*
 * Handles the reply to completeUpdate, turning its Bundle into either callback.p(null) or an
 * InstallException passed to callback.o.
 */
package app.support2;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.firebase_auth_api.r4_2;
import com.google.android.play.core.install.InstallException;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

public final class CompleteUpdateCallback extends UpdateCallbackBase<Void> {
    public CompleteUpdateCallback(AppUpdateServiceClient manager, GlobalLibraryVersionRegistrar callback) {
        super(manager, new r4_2("OnCompleteUpdateCallback", 3), callback);
    }

    @Override
    public final void onCompleteUpdate(Bundle bundle) throws RemoteException {
        // The base call first calls release on the client's connection and logs, before the result
        // is examined.
        super.onCompleteUpdate(bundle);
        // Only error.code 0 counts as success; a missing key defaults to -2, so a Bundle without
        // it produces InstallException(-2).
        if (bundle.getInt("error.code", -2) != 0) {
            this.callback.o(new InstallException(bundle.getInt("error.code", -2)));
            return;
        }
        this.callback.p(null);
    }
}
