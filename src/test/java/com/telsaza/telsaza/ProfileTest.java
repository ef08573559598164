package com.telsaza.telsaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.telsaza.gst.R;
import com.telsaza.telsaza.activities.ProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.net.AppSharedPrefs;

/** Profile edit: a bad e-mail is refused, a good one is confirmed and stored on the app server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    static {
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void signIn() throws Exception {
        server.AppServer.start();
        AppSharedPrefs.instance = null;
        com.telsaza.telsaza.utils.ServerHit.instance = null;
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SOCIAL_LOGIN_USERNAME", "ann").putString("SOCIAL_LOGIN_API_KEY", "k1").putInt("USER_ID", 1).commit();
    }

    @Test
    public void badEmailRefusedGoodOneStored() throws Exception {
        ProfileActivity page = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitFor(() -> "ann@mail.example".equals(page.email));
        page.emailEditText.setText("ann@mail");
        page.findViewById(R.id.btnSaveProfile).performClick();
        assertEquals(page.getString(R.string.enter_correct_email), String.valueOf(page.emailEditText.getError()));

        page.emailEditText.setText("Ann.Shah@mail.co.in");
        page.findViewById(R.id.btnSaveProfile).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        waitFor(page::isFinishing);
        assertEquals(page.getString(R.string.profile_updated), ShadowToast.getTextOfLatestToast());
        String stored = new String(new URL(System.getProperty("app.server") + "api/v1/user-profile/?username=ann&api_key=k1")
                .openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(stored, stored.contains("\"email\":\"Ann.Shah@mail.co.in\""));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
