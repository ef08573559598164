/*
 * Starts AdminActivity through an explicit intent and exercises its buttons. Before each test the
 * default preferences are cleared and refilled with ann's credentials, and the AppSharedPrefs
 * singleton is dropped so the next call reads from those preferences. The tests then check what
 * the screen writes to the preferences and which activities it starts: saving a username and key,
 * showing and clearing the last notification, opening the colour checker, and opening a category
 * by its id.
 */
package com.telsaza.telsaza.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.telsaza.gst.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import app.net.ApiUrls;
import app.net.AppSharedPrefs;

/** The admin screen and the colour checker it opens, each started by its intent. */
@RunWith(RobolectricTestRunner.class)
public class AdminToolsTest {
    @Before
    public void freshPrefs() throws Exception {
        // Each test needs the server running because the first test makes a real call to it.
        server.AppServer.start();
        // Dropped so that the next getInstance builds a new one over the preferences cleared on
        // the following line.
        AppSharedPrefs.instance = null;
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear()
                .putString("SOCIAL_LOGIN_USERNAME", "ann").putString("SOCIAL_LOGIN_API_KEY", "k1").putInt("USER_ID", 1).commit();
    }

    @Test
    public void savedUserAndKeyAreUsedByTheNextServerCall() throws Exception {
        AdminActivity admin = start();
        assertEquals("ann", admin.userNameInput.getText().toString());
        // The padding is trimmed before saving; the parameters below contain "ravi".
        admin.userNameInput.setText(" ravi ");
        admin.apiKeyInput.setText("k2");
        admin.findViewById(R.id.btnSave).performClick();
        // The save finishes the activity only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(admin.isFinishing());

        String params = ApiUrls.getAuthParams(RuntimeEnvironment.getApplication());
        // The parameters are built from the saved preferences, so they must show the values just
        // entered.
        assertEquals("username=ravi&api_key=k2&format=json", params);
        HttpURLConnection call = (HttpURLConnection) new URL(ApiUrls.baseUrl + "v1/user-notification/?" + params).openConnection();
        // A 200 response shows that the server accepts the new username and key.
        assertEquals(200, call.getResponseCode());
    }

    @Test
    public void emptyKeyIsRefused() {
        AdminActivity admin = start();
        // A key made only of spaces counts as empty, and the key saved before, k1, stays in place.
        admin.apiKeyInput.setText("  ");
        admin.findViewById(R.id.btnSave).performClick();
        assertEquals("Api key can't be empty", admin.apiKeyInput.getError().toString());
        assertEquals("k1", AppSharedPrefs.getInstance(admin).getSocialLoginApiKey());
    }

    @Test
    public void showsTheLastPushLiveAndClearsIt() {
        // Seeded before the activity starts so that its first render shows this text.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("LAST_NOTIFICATION", "New answer").commit();
        AdminActivity admin = start();
        TextView last = admin.findViewById(R.id.tvLastNoti);
        assertEquals("Last Notification: New answer", last.getText().toString());

        PreferenceManager.getDefaultSharedPreferences(admin).edit().putString("LAST_NOTIFICATION", "Quiz ready").commit();
        // The broadcast makes the screen read the preference again. The receiver runs on the main
        // looper, hence the idle that follows.
        admin.sendBroadcast(new Intent("notification_callback"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Last Notification: Quiz ready", last.getText().toString());

        admin.findViewById(R.id.btnClearLastNoti).performClick();
        assertEquals("No last notification found.", last.getText().toString());
        // Clearing writes an empty string rather than removing the key, since the null default is
        // not returned.
        assertEquals("", AppSharedPrefs.getInstance(admin).prefs.getString("LAST_NOTIFICATION", null));
    }

    @Test
    public void colourCheckerShowsHexAndRefusesABadOne() {
        AdminActivity admin = start();
        // The colour animator button is expected to start ColorCheckerActivity; its intent is used
        // to build that activity.
        admin.findViewById(R.id.btnColorAnimator).performClick();
        Intent next = shadowOf(admin).getNextStartedActivity();
        ColorCheckerActivity checker = Robolectric.buildActivity(ColorCheckerActivity.class, next).setup().get();
        EditText primary = checker.findViewById(R.id.etPrimary);
        primary.setText("#336699");
        ((EditText) checker.findViewById(R.id.etAccent)).setText("#FF0000");
        ((EditText) checker.findViewById(R.id.etDark)).setText("#112233");
        checker.findViewById(R.id.btnGenerate).performClick();
        // Generating paints the preview with the primary colour and stores its hex text under
        // "primaryColor".
        assertEquals(Color.parseColor("#336699"), ((ColorDrawable) checker.viewColorChecker.getBackground()).getColor());
        assertEquals("#336699", AppSharedPrefs.getInstance(checker).prefs.getString("primaryColor", null));

        // Text that does not parse as a colour leaves both the preview and the stored value at the
        // last good colour, #336699.
        primary.setText("336699zz");
        checker.findViewById(R.id.btnGenerate).performClick();
        assertEquals(Color.parseColor("#336699"), ((ColorDrawable) checker.viewColorChecker.getBackground()).getColor());
        assertEquals("#336699", AppSharedPrefs.getInstance(checker).prefs.getString("primaryColor", null));
    }

    @Test
    public void testPostOpensTheTypedCategoryAndABlankOneNothing() {
        AdminActivity admin = start();
        admin.categoryInput.setText("");
        admin.findViewById(R.id.btnCat).performClick();
        assertEquals("Enter a category id", ShadowToast.getTextOfLatestToast());
        // A blank id shows a toast and starts nothing.
        assertNull(shadowOf(admin).getNextStartedActivity());

        admin.categoryInput.setText("1905");
        admin.findViewById(R.id.btnCat).performClick();
        Intent next = shadowOf(admin).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());
        // The typed text "1905" is passed on as the integer extra CATEGORY_ID.
        assertEquals(1905, next.getIntExtra("CATEGORY_ID", -1));
    }

    /**
     * Builds an explicit intent for AdminActivity and runs it through setup, so it is created,
     * started and resumed.
     */
    private static AdminActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdminActivity.class);
        return Robolectric.buildActivity(AdminActivity.class, intent).setup().get();
    }
}
