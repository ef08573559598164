// Stands in for Play Core's app-update service client as the request classes name it (an UpdateService).
package app.support2;

import android.content.Context;

public final class AppUpdateServiceClient extends UpdateService {
    public final StorageUsage storageUsage;

    public AppUpdateServiceClient(Context context, StorageUsage storageUsage) {
        super(context);
        this.storageUsage = storageUsage;
    }
}
