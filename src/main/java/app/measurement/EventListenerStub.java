/*
 * Adapts an AppMeasurement.OnEventListener to the i1_2 callback type and passes each event through
 * unchanged.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.measurement.AppMeasurement;

public final class EventListenerStub extends i1_2 {
    public final AppMeasurement.OnEventListener listener;

    public EventListenerStub(AppMeasurement.OnEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final int id() {
        // This is the identity hash of the wrapped listener, so two stubs around the same listener
        // report the same id.
        return System.identityHashCode(this.listener);
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        this.listener.onEvent(origin, name, params, timestamp);
    }
}
