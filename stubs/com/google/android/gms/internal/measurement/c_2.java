// Stands in for the measurement SDK's front-end task: one remote call run on the client's executor, stamped when made.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import app.measurement.MeasurementService;

public abstract class c_2 implements Runnable {
    public final long g = System.currentTimeMillis();
    public final long b = SystemClock.elapsedRealtime();
    public final MeasurementService client;
    public final boolean logErrors;

    public c_2(MeasurementService client, boolean logErrors) {
        this.client = client;
        this.logErrors = logErrors;
    }

    public abstract void a() throws RemoteException;

    public void b() {
    }

    @Override
    public final void run() {
        try {
            a();
        } catch (Exception e) {
            if (logErrors) {
                Log.w("FA", "Measurement call failed", e);
            }
            b();
        }
    }
}
