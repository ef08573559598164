// Stands in for Play Core's IAppUpdateService (W3 = requestUpdateInfo, n6 = completeUpdate).
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface f_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.play.core.appupdate.protocol.IAppUpdateService";

    void W3(String packageName, Bundle options, g_2 callback) throws RemoteException;

    void n6(String packageName, Bundle options, g_2 callback) throws RemoteException;
}
