/*
 * Checks network detection against Robolectric's shadow ConnectivityManager, and checks a
 * lifecycle subscription against an activity that a controller moves through its states.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppUtilsTest {
    @Test
    public void networkConnectedFollowsActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric starts with an active network, so the check stays true until the shadow's
        // active network info is set to null.
        assertTrue(AppUtils.isNetworkConnected(context));
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(AppUtils.isNetworkConnected(context));
    }

    @Test
    public void subscriptionRunsOnceWhenActivityStops() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create().start().resume();
        AtomicInteger runs = new AtomicInteger();
        LifecycleSubscriptions.instance.subscribe(controller.get(), "upload", runs::incrementAndGet);

        controller.pause().stop();
        controller.start().stop();

        // The first stop runs the subscription; the second start and stop cycle does not run it
        // again, so it is used up after one run.
        assertEquals(1, runs.get());
    }
}
