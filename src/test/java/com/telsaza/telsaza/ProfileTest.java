/*
 * Drives ProfileActivity after TestApp.signIn has written ann's username, key and user id into the
 * default preferences. Each test builds the activity and uses waitFor to run the main looper until
 * the server's replies have reached the screen. The first test edits the e-mail field, saves it
 * and confirms, then reads the profile back from the server over plain HTTP. The second test signs
 * in with a key the server refuses and checks that the loading dialog is gone.
 */
package com.telsaza.telsaza;

import static com.telsaza.telsaza.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.telsaza.gst.R;
import com.telsaza.telsaza.activities.ProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;


/** Profile edit: a bad e-mail is refused, a good one is confirmed and stored on the app server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    static {
        // Runs once when the class loads, so the property is already set before any activity is
        // built.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void signIn() throws Exception {
        // Runs before each test. The second test calls signIn again and overwrites the key written
        // here.
        TestApp.signIn("ann", "k1", 1);
    }

    @Test
    public void badEmailRefusedGoodOneStored() throws Exception {
        ProfileActivity page = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The form is usable only after the profile load has filled in ann's stored e-mail.
        waitFor(() -> "ann@mail.example".equals(page.email));
        // "ann@mail" has no domain suffix, and the test expects the save to refuse it with an
        // error on the field.
        page.emailEditText.setText("ann@mail");
        page.findViewById(R.id.btnSaveProfile).performClick();
        assertEquals(page.getString(R.string.enter_correct_email), String.valueOf(page.emailEditText.getError()));

        page.emailEditText.setText("Ann.Shah@mail.co.in");
        page.findViewById(R.id.btnSaveProfile).performClick();
        // A valid address opens a confirmation dialog; only its positive button sends the update.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        waitFor(page::isFinishing);
        assertEquals(page.getString(R.string.profile_updated), ShadowToast.getTextOfLatestToast());
        String stored = new String(new URL(System.getProperty("app.server") + "api/v1/user-profile/?username=ann&api_key=k1")
                .openStream().readAllBytes(), StandardCharsets.UTF_8);
        // Passing the body as the message shows what the server actually stored. The address keeps
        // the capitals it was typed with.
        assertTrue(stored, stored.contains("\"email\":\"Ann.Shah@mail.co.in\""));
    }

    @Test
    public void aRefusedProfileLoadClosesTheLoadingDialog() throws Exception {
        TestApp.signIn("ann", "wrong", 1);
        ProfileActivity page = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // String.valueOf turns a missing toast into "null", so the check stays false instead of
        // throwing before any toast has appeared.
        waitFor(() -> page.getString(R.string.some_error).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(page.getProgressDialog().isShowing());
    }
}
