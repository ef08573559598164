/*
 * Drives a dispatcher through all seven lifecycle callbacks, using an inline executor and a
 * reflective proxy for the remote service. The proxy records each method name and unwrapped
 * activity, keeps any Bundle passed second, and answers any Callback with a screen name. That lets
 * the test check call order, activity identity, the filtering of the created bundle and the
 * saved-state reply.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Each lifecycle callback reaches the measurement service with the activity; only the screen entry of a created bundle is passed on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityLifecycleDispatcherTest {
    @Test
    public void callbacksReachService() {
        List<String> calls = new ArrayList<>();
        List<Object> activities = new ArrayList<>();
        Bundle[] created = new Bundle[1];
        // The handler casts args[0] on every call, so each Remote method reached here must take a
        // wrapped activity as its first argument.
        MeasurementService.Remote remote = (MeasurementService.Remote) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MeasurementService.Remote.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    activities.add(ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                    if (args[1] instanceof Bundle) {
                        created[0] = (Bundle) args[1];
                    }
                    if (args[1] instanceof Callback) {
                        Bundle state = new Bundle();
                        state.putString("screen", "home");
                        ((Callback) args[1]).onResult(state);
                    }
                    return null;
                });
        // Runnable::run runs each task on the calling thread, so every proxy call has already
        // happened when the assertions run.
        ActivityLifecycleDispatcher dispatcher = new ActivityLifecycleDispatcher(new TaskExecutor(Runnable::run, remote));
        Activity activity = Robolectric.buildActivity(Activity.class).get();

        Bundle saved = new Bundle();
        // Only the screen entry should survive into the bundle the service receives; the "other"
        // key checks that the rest is dropped.
        saved.putBundle("com.google.app_measurement.screen_service", new Bundle());
        saved.putString("other", "x");
        dispatcher.onActivityCreated(activity, saved);
        dispatcher.onActivityStarted(activity);
        dispatcher.onActivityResumed(activity);
        dispatcher.onActivityPaused(activity);
        Bundle out = new Bundle();
        dispatcher.onActivitySaveInstanceState(activity, out);
        dispatcher.onActivityStopped(activity);
        dispatcher.onActivityDestroyed(activity);

        assertEquals(List.of("onActivityCreated", "onActivityStarted", "onActivityResumed", "onActivityPaused",
                "onActivitySaveInstanceState", "onActivityStopped", "onActivityDestroyed"), calls);
        assertEquals(7, activities.size());
        for (Object each : activities) {
            assertSame(activity, each);
        }
        assertEquals(1, created[0].size());
        assertNull(created[0].get("other"));
        // "home" can only come from the proxy's Callback reply, so the dispatcher must copy the
        // service's result into outState.
        assertEquals("home", out.getString("screen"));
    }
}
