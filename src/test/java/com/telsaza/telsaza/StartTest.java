/*
 * Checks the app's startup path under Robolectric: the Application type, its Room database, its
 * messaging topics, and where MainActivity sends the user. The server is started once for the
 * class, and the shared preferences are cleared before each test. Tests that need a signed-in user
 * write the user id, username and API key into the preferences before building MainActivity. Other
 * tests give MainActivity a view link that carries ids, or write a version-1 database file by hand
 * and then read it through the app's database.
 */
package com.telsaza.telsaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.telsaza.gst.R;
import com.telsaza.telsaza.activities.MainActivity;
import com.telsaza.telsaza.feature.login.LoginActivity;
import com.telsaza.telsaza.models.UserProfile;
import com.telsaza.telsaza.ui.post.PostActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.net.AppSharedPrefs;

/** The app's start: the Application, its database, the sign-in gate and home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Starts once for the whole class; these tests write their credentials directly and do not
        // go through TestApp.signIn.
        server.AppServer.start();
    }

    /** A fresh install: the prefs singleton outlives a test's Application. */
    @Before
    public void freshPrefs() {
        AppSharedPrefs.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().clear().commit();
    }

    @Test
    public void newUserIsSentToSignIn() {
        Application app = RuntimeEnvironment.getApplication();
        // The application, its database and its topic subscriptions are checked before any
        // activity is built.
        assertTrue(app instanceof AnalyticsApplication);
        assertTrue(AnalyticsApplication.getDatabase().getOpenHelper().getWritableDatabase().isOpen());
        assertTrue(FirebaseMessaging.getInstance().topics.containsAll(Arrays.asList("universe", "gst_app")));

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With nothing saved in the preferences, MainActivity starts LoginActivity and finishes
        // itself.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void signedInUserSeesTheCategoriesTheirNameAndUnreadCount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A saved profile supplies the drawer name, and the user id, username and key make
        // MainActivity treat the user as signed in.
        AppSharedPrefs.saveUserProfile(app, new UserProfile().withName("Ann Shah").withEmail("ann@mail.example"));
        AppSharedPrefs.getInstance(app).prefs.edit().putInt("USER_ID", 1)
                .putString("SOCIAL_LOGIN_USERNAME", "ann").putString("SOCIAL_LOGIN_API_KEY", "k1").commit();

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(home.isFinishing());
        ViewGroup rows = home.findViewById(R.id.llSubCategories);
        // Row 0 of the list is a category heading and row 1 is one of its items, with text the
        // server returns.
        assertEquals("GST Basics", ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("What is GST", ((TextView) rows.getChildAt(1).findViewById(R.id.item)).getText().toString());
        NavigationView drawer = home.findViewById(R.id.nav_view);
        assertEquals("Ann Shah", ((TextView) drawer.getHeaderView(0).findViewById(R.id.tvUserName)).getText().toString());

        // ann has one unread notification on the server: it is stored and counted on the badge
        TextView badge = null;
        // Polls for up to 100 rounds of 50 ms. The badge is looked up again each round because the
        // view may not exist yet, and the loop stops as soon as it shows "1". If it never appears,
        // badge stays null and the assertion below throws.
        for (int i = 0; i < 100 && (badge == null || !"1".contentEquals(badge.getText())); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            badge = home.findViewById(R.id.actionbar_notifcation_textview);
        }
        assertEquals("1", badge.getText().toString());
        // the app's type went to the server once, and the flag says so
        TestApp.waitFor(() -> AppSharedPrefs.getInstance(app).prefs.getBoolean("IS_APP_TYPE_SENT_TO_SERVER", false));
    }

    @Test
    public void aLinkWithPostIdThenCategoryIdOpensThatPost() {
        AppSharedPrefs.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().putInt("USER_ID", 1)
                .putString("SOCIAL_LOGIN_USERNAME", "ann").putString("SOCIAL_LOGIN_API_KEY", "k1").commit();
        // Path "11/1905/": the test expects the first segment to be read as the post id and the
        // second as the category id.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-server.example/11/1905/"));
        MainActivity home = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        Intent post = shadowOf(home).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), post.getComponent().getClassName());
        // -1 is returned only when the extra is missing, so a missing extra also fails these
        // checks.
        assertEquals(1905, post.getIntExtra("CATEGORY_ID", -1));
        assertEquals(11, post.getIntExtra("POST_ID", -1));
    }

    @Test
    public void aVersion1DatabaseGainsTheUrlColumn() {
        Application app = RuntimeEnvironment.getApplication();
        // Writes the old schema by hand into the file the app's database uses. The test expects
        // the app to open and upgrade this file when it is asked for its database.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("telsaza-db"), null);
        old.execSQL("CREATE TABLE NotificationModel (id INTEGER NOT NULL PRIMARY KEY, dateTime TEXT, message TEXT, "
                + "type TEXT, categoryId TEXT, postId TEXT, questionId TEXT, isRead INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE UserRecordings (id INTEGER NOT NULL PRIMARY KEY, conversationId INTEGER NOT NULL, postTitle TEXT, "
                + "recordingPath TEXT, conversationUrl TEXT, isMic INTEGER NOT NULL, offlinePath TEXT, fullServerResponse TEXT, "
                + "timeOrRecordingInMillis INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE AudioFilesServerModel (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, url TEXT, offlinePath TEXT, lastModified INTEGER)");
        // A single row with id 5 must survive the upgrade.
        old.execSQL("INSERT INTO NotificationModel (id, message, isRead) VALUES (5, 'kept', 1)");
        // Setting user_version to 1 marks the file as the old schema, so opening it triggers the
        // upgrade.
        old.setVersion(1);
        old.close();

        Cursor c = AnalyticsApplication.getDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT message, url FROM NotificationModel WHERE id = 5");
        assertTrue(c.moveToFirst());
        assertEquals("kept", c.getString(0));
        // The row that existed before the upgrade reads null in the new url column.
        assertNull(c.getString(1));
        c.close();
    }
}
