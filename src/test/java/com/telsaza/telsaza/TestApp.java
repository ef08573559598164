package com.telsaza.telsaza;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.telsaza.telsaza.utils.ServerHit;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.net.AppSharedPrefs;

/** The tests' common steps: a user signed in against the app server's stand-in, and waiting for replies. */
public final class TestApp {
    /** Starts the stand-in server and signs in one of its seeded users, with fresh app singletons. */
    public static void signIn(String username, String apiKey, int userId) throws Exception {
        server.AppServer.start();
        AppSharedPrefs.instance = null;
        ServerHit.instance = null;
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SOCIAL_LOGIN_USERNAME", username).putString("SOCIAL_LOGIN_API_KEY", apiKey).putInt("USER_ID", userId).commit();
    }

    /** Runs the main looper until done holds (replies reach it), for about five seconds at most. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }
}
