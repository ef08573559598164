// Stands in for Play Core's update-info callback: the Play Store's reply becomes an AppUpdateInfo or an InstallException.
package app.support2;

import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.internal.firebase_auth_api.r4_2;
import com.google.android.play.core.install.InstallException;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

public final class RequestInfoCallback extends UpdateCallbackBase<AppUpdateInfo> {
    private final String packageName;

    public RequestInfoCallback(AppUpdateServiceClient manager, GlobalLibraryVersionRegistrar callback, String packageName) {
        super(manager, new r4_2("OnRequestInstallCallback", 3), callback);
        this.packageName = packageName;
    }

    @Override
    public void onRequestInfo(Bundle bundle) throws RemoteException {
        super.onRequestInfo(bundle);
        if (bundle.getInt("error.code", -2) != 0) {
            this.callback.o(new InstallException(bundle.getInt("error.code", -2)));
            return;
        }
        this.callback.p(new AppUpdateInfoImpl(packageName, bundle));
    }
}
