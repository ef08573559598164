/*
 * Builds an EventListenerStub whose handler records each event as one joined string. It wraps the
 * stub in a RemoteServiceProxy that uses the stub's own interface descriptor, then sends a call
 * holding the token, origin, name, a Bundle and a timestamp, in that order. A second parcel, sent
 * without the token, must throw SecurityException and add no event.
 */
package app.compat;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import app.measurement.EventListenerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A call written by the proxy with the stub's interface token reaches the stub's handler; a call without it is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RemoteServiceTest {
    @Test
    public void proxyCallReachesStub() throws Exception {
        List<String> events = new ArrayList<>();
        EventListenerStub stub = new EventListenerStub((origin, name, params, timestamp) -> events.add(origin + "/" + name + "/" + params.getString("k") + "/" + timestamp));
        RemoteServiceProxy proxy = new RemoteServiceProxy(stub, stub.getInterfaceDescriptor(), 0);

        // The parcel starts with the interface token, and the arguments that follow must match the
        // order in which the stub reads them.
        Parcel call = proxy.obtainAndWriteInterfaceToken();
        call.writeString("app");
        call.writeString("login");
        Bundle params = new Bundle();
        params.putString("k", "v");
        call.writeBundle(params);
        call.writeLong(42L);
        proxy.transactAndReadException(1, call);
        assertEquals(List.of("app/login/v/42"), events);

        Parcel untokened = Parcel.obtain();
        try {
            proxy.transactAndReadException(1, untokened);
        } catch (SecurityException expected) {
            // Still one event, so the call without the token never reached the handler.
            assertEquals(1, events.size());
            return;
        }
        // Reached only when no exception was thrown.
        throw new AssertionError("call without the interface token was accepted");
    }
}
