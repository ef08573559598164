// Stands in for Play Core's IAppUpdateService (not served): the Play Store's app-update service, asked for update info or to complete an update.
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IAppUpdateService extends IInterface {
    String DESCRIPTOR = "com.google.android.play.core.appupdate.protocol.IAppUpdateService";

    void requestUpdateInfo(String packageName, Bundle options, AppUpdateServiceCallback callback) throws RemoteException;

    void completeUpdate(String packageName, Bundle options, AppUpdateServiceCallback callback) throws RemoteException;
}
