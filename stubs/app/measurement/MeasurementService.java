// Stands in for the measurement SDK's client: the executor its tasks run on and the remote measurement service they call (service and listener are one remote).
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.concurrent.Executor;

public class MeasurementService {
    public final Executor delegate;
    public final Remote service;
    public final Remote listener;

    public MeasurementService(Executor delegate, Remote service) {
        this.delegate = delegate;
        this.service = service;
        this.listener = service;
    }

    public interface Remote {
        void onActivityCreated(IObjectWrapper activity, Bundle savedState, long timestamp) throws RemoteException;

        void onActivityStarted(IObjectWrapper activity, long timestamp) throws RemoteException;

        void onActivityResumed(IObjectWrapper activity, long timestamp) throws RemoteException;

        void onActivityPaused(IObjectWrapper activity, long timestamp) throws RemoteException;

        void onActivityStopped(IObjectWrapper activity, long timestamp) throws RemoteException;

        void onActivityDestroyed(IObjectWrapper activity, long timestamp) throws RemoteException;

        void onActivitySaveInstanceState(IObjectWrapper activity, Callback callback, long timestamp) throws RemoteException;

        void logHealthData(int level, String message, IObjectWrapper arg0, IObjectWrapper arg1, IObjectWrapper arg2) throws RemoteException;

        void performAction(Bundle action, Callback callback, long timestamp) throws RemoteException;

        void getMaxUserProperties(String origin, Callback callback) throws RemoteException;
    }
}
