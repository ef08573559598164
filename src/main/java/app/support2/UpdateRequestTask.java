/*
 * A RemoteTask that makes one call on the connected app update service when execute runs. The
 * constructor used fixes the mode and so the call. The overload taking the package name before the
 * callback sets mode 0, requesting update info with a RequestInfoCallback. The overload taking the
 * callback before the package name sets mode 1, completing the update with a
 * CompleteUpdateCallback. In both modes a RemoteException is logged and handed to callback.o
 * wrapped in a RuntimeException.
 */
package app.support2;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

import app.playcore.RemoteTask;

public final class UpdateRequestTask extends RemoteTask {
    public final int mode;
    public final AppUpdateServiceClient manager;
    public final String packageName;
    public final GlobalLibraryVersionRegistrar callback;

    public UpdateRequestTask(AppUpdateServiceClient manager, GlobalLibraryVersionRegistrar registrar, String packageName, GlobalLibraryVersionRegistrar callback) {
        super(registrar);
        this.mode = 0;
        this.manager = manager;
        this.packageName = packageName;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        switch (this.mode) {
            case 0:
                try {
                    AppUpdateServiceClient client = this.manager;
                    // The service is addressed with the client's own packageName, while
                    // this.packageName goes into requestOptions and the callback.
                    client.connection.service.requestUpdateInfo(client.packageName, AppUpdateServiceClient.requestOptions(client, this.packageName), new RequestInfoCallback(this.manager, this.callback, this.packageName));
                } catch (RemoteException e) {
                    AppUpdateServiceClient.logger.d(e, "requestUpdateInfo(%s)", this.packageName);
                    this.callback.o(new RuntimeException(e));
                }
                return;
            default:
                try {
                    AppUpdateServiceClient client = this.manager;
                    com.google.android.play.core.internal.IAppUpdateService service = client.connection.service;
                    String str = client.packageName;
                    Bundle bundle = new Bundle();
                    // The completeUpdate request carries only this version code; in this mode
                    // this.packageName is used only in the log message.
                    bundle.putInt("playcore.version.code", 10800);
                    service.completeUpdate(str, bundle, new CompleteUpdateCallback(this.manager, this.callback));
                } catch (RemoteException e) {
                    AppUpdateServiceClient.logger.d(e, "completeUpdate(%s)", this.packageName);
                    this.callback.o(new RuntimeException(e));
                }
                return;
        }
    }

    public UpdateRequestTask(AppUpdateServiceClient manager, GlobalLibraryVersionRegistrar registrar, GlobalLibraryVersionRegistrar callback, String packageName) {
        super(registrar);
        this.mode = 1;
        this.manager = manager;
        this.callback = callback;
        this.packageName = packageName;
    }
}
