// Stands in for the measurement SDK's front-end task: one remote call run on the client's executor, stamped when made.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import app.measurement.MeasurementService;

public abstract class ServiceTask implements Runnable {
    public final long timestamp = System.currentTimeMillis();
    public final long elapsedTimestamp = SystemClock.elapsedRealtime();
    public final MeasurementService client;
    public final boolean logErrors;

    public ServiceTask(MeasurementService client, boolean logErrors) {
        this.client = client;
        this.logErrors = logErrors;
    }

    public abstract void call() throws RemoteException;

    public void onFailure() {
    }

    @Override
    public final void run() {
        try {
            call();
        } catch (Exception e) {
            if (logErrors) {
                Log.w("FA", "Measurement call failed", e);
            }
            onFailure();
        }
    }
}
