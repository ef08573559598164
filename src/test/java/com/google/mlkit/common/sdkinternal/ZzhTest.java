/*
 * Hands a task to zzh.INSTANCE and shows that it is queued rather than run at once, then runs on
 * the main looper when Robolectric idles it.
 */
package com.google.mlkit.common.sdkinternal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** ML Kit's executor runs its work on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ZzhTest {
    @Test
    public void runsOnMainLooper() {
        List<Looper> ranOn = new ArrayList<>();
        zzh.INSTANCE.execute(() -> ranOn.add(Looper.myLooper()));
        // Robolectric's paused main looper holds the task until idle() is called.
        assertEquals(0, ranOn.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Looper.getMainLooper()), ranOn);
    }
}
