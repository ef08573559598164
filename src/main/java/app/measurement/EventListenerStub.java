package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.i1_2;

/**
 * Adapts remote event callbacks to the wrapped listener, passing each argument through unchanged.
 */
public final class EventListenerStub extends i1_2 {
    public final l7.z3_2 listener;

    public EventListenerStub(l7.z3_2 listener) {
        this.listener = listener;
    }

    @Override
    public final int j() {
        // Uses the listener's identity, so two stubs wrapping the same listener return the same
        // value.
        return System.identityHashCode(this.listener);
    }

    @Override
    public final void o1(String eventName, String eventParams, Bundle bundle, long eventTimestamp) {
        this.listener.a(eventName, eventParams, bundle, eventTimestamp);
    }
}
