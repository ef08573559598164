// Stands in for Play Core's update request as AppUpdateManagerImpl names it: runs an UpdateRequestTask.
package app.support2;

import app.playcore.RemoteTask;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

public final class UpdateRequest extends RemoteTask {
    private final UpdateRequestTask task;

    public UpdateRequest(UpdateService service, GlobalLibraryVersionRegistrar registrar, String packageName, GlobalLibraryVersionRegistrar callback) {
        super(registrar);
        this.task = new UpdateRequestTask((AppUpdateServiceClient) service, registrar, packageName, callback);
    }

    public UpdateRequest(UpdateService service, GlobalLibraryVersionRegistrar registrar, GlobalLibraryVersionRegistrar callback, String packageName) {
        super(registrar);
        this.task = new UpdateRequestTask((AppUpdateServiceClient) service, registrar, callback, packageName);
    }

    @Override
    public void execute() {
        task.execute();
    }
}
