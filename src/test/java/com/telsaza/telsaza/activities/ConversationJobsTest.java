/*
 * Opens a post's conversations and drives playback, role recording, the list of recordings and
 * deletion, against the server. Each test swaps in a fresh in-memory Room database as
 * AnalyticsApplication.database, so recordings() reads the same rows the activities write. open()
 * walks the screens in order: PostActivity, then its conversation list, then a
 * ConversationActivity for one row. Each next activity is built from the intent the previous one
 * started. The media player's shadow sets the track length and controls how preparation behaves,
 * and error cases are raised through the player's error listener or an exception registered for
 * the audio URL.
 */
package com.telsaza.telsaza.activities;

import static com.telsaza.telsaza.TestApp.waitFor;
import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.room.Room;

import com.telsaza.gst.R;
import com.telsaza.telsaza.AnalyticsApplication;
import com.telsaza.telsaza.models.ConversationEnum;
import com.telsaza.telsaza.ui.post.PostActivity;
import com.telsaza.telsaza.models.db.TelsazaDb;
import com.telsaza.telsaza.models.db.UserRecordings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.util.List;

import app.net.AppSharedPrefs;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A post's conversations from the app server's stand-in: play one, record a role, list, delete; missing audio. */
@RunWith(RobolectricTestRunner.class)
public class ConversationJobsTest {
    /**
     * A new in-memory database for each test; no state is carried between tests.
     */
    private TelsazaDb db;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server.AppServer.start();
        app = RuntimeEnvironment.getApplication();
        // An in-memory database needs no file and starts empty, so each test begins with no
        // recordings.
        db = Room.inMemoryDatabaseBuilder(app, TelsazaDb.class).build();
        AnalyticsApplication.database = db;
        // The credentials are written through the app's own preferences object, which the server
        // calls read.
        AppSharedPrefs.getInstance(app).preferences.edit().putString("SOCIAL_LOGIN_USERNAME", "ann")
                .putString("SOCIAL_LOGIN_API_KEY", "k1").putInt("USER_ID", 1).commit();
        // the player is the device's: its shadow gives every source a 1 s track
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void postConversationPlaysWithItsChatBubbles() throws Exception {
        ConversationActivity conversation = open(ConversationEnum.FROM_PLAY_BUTTON_ON_POST, 0);
        // The two rows are the conversation's chat bubbles, which appear once it has been fetched.
        waitFor(() -> conversation.getSiblingPostLayout().getChildCount() == 2);
        assertEquals("At the tax office", conversation.getPostHeading().getText().toString());
        assertTrue(bubble(conversation, 0).startsWith("Namaste"));
        assertTrue(bubble(conversation, 1).contains("I want to register (registration)"));
        // The seek bar's maximum is the 1000 ms track length the shadow reports.
        waitFor(() -> conversation.isPlaying && conversation.seekBar.getMax() == 1000);
    }

    @Test
    public void recordedRoleIsSavedListedAndDeleted() throws Exception {
        ConversationActivity conversation = open(ConversationEnum.FROM_RECORD_BUTTON_ON_POST, 0);
        // The test expects the app to download one file per role into this folder before
        // recording.
        File muted = new File(app.getFilesDir(), "telsaza/audio/onesided");
        // Waits until both files are present and no download failure is flagged.
        waitFor(() -> muted.list() != null && muted.list().length == 2 && !conversation.getDownloadFailed());

        // Tapping the second user row selects user id 2 as the role to record.
        conversation.usersLayout.getChildAt(1).performClick();
        assertEquals(2, conversation.selectedUserId);
        // Granted before the press so that recording can start.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        conversation.getPlayButtonLayout().performClick();
        // Advances the main looper's clock 4 s so that the tasks scheduled after the press run.
        // The test expects the button to read "stop recording" afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertEquals(app.getString(R.string.stop_recording), conversation.recordText.getText().toString());
        // A second press stops recording; the recording is saved and the list screen is started.
        conversation.getPlayButtonLayout().performClick();

        waitFor(() -> recordings().size() == 1);
        UserRecordings saved = recordings().get(0);
        assertEquals("At the tax office", saved.getPostTitle());
        // The saved file sits inside the folder checked above.
        assertTrue(saved.getOfflinePath().startsWith(muted.getAbsolutePath()));
        Intent listIntent = shadowOf(conversation).getNextStartedActivity();
        assertEquals(RecordedConversationsActivity.class.getName(), listIntent.getComponent().getClassName());

        RecordedConversationsActivity list = Robolectric.buildActivity(RecordedConversationsActivity.class, listIntent).setup().get();
        LinearLayout rows = list.findViewById(R.id.llSiblingPost);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("At the tax office", ((TextView) rows.getChildAt(0).findViewById(R.id.item_text)).getText().toString());
        // A long press asks for confirmation; the positive button deletes the recording.
        rows.getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row must disappear from both the database and the list.
        waitFor(() -> recordings().isEmpty() && rows.getChildCount() == 0);
    }

    @Test
    public void missingAudioShowsTheDownloadFailedDialog() throws Exception {
        // Row 1's audio is expected to be missing from the server, so its download fails.
        ConversationActivity conversation = open(ConversationEnum.FROM_RECORD_BUTTON_ON_POST, 1);
        waitFor(conversation::getDownloadFailed);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Looked up by the AppCompat title id, since that is the view an AlertDialog shows its
        // title in.
        assertEquals(app.getString(R.string.download_failed),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    @Test
    public void aConversationThatCantBeFetchedClosesItsProgressAndSaysSo() throws Exception {
        // The conversation URL is built from the server base with id 99; the test expects fetching
        // it to fail.
        Intent intent = new Intent(app, ConversationActivity.class).putExtra("ConversationEnum", ConversationEnum.FROM_PLAY_BUTTON_ON_POST)
                .putExtra("conversation_url", System.getProperty("app.server") + "conversation/99/").putExtra("conversationId", 99);
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        waitFor(() -> app.getString(R.string.something_went_wrong).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After the failure, the progress frame is hidden and a toast is shown.
        assertEquals(View.GONE, conversation.getProgressFrame().getVisibility());
    }

    @Test
    public void audioThatCantBePreparedOrSetClosesItsProgressAndSaysSo() throws Exception {
        // A negative preparation delay means the shadow never completes preparation, so the
        // preparing dialog stays up until an error arrives.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, -1));
        ConversationActivity conversation = open(ConversationEnum.FROM_PLAY_BUTTON_ON_POST, 0);
        waitFor(() -> conversation.isPlaying);
        Dialog preparing = ShadowDialog.getLatestDialog();
        // Raises the player's error listener by hand, as a failed preparation would.
        shadowOf(conversation.player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertFalse(preparing.isShowing() || conversation.isPlaying);
        assertEquals(app.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());

        // Makes setting this URL as the data source throw. startPlaying is then called directly,
        // and no dialog should be left showing.
        ShadowMediaPlayer.addException(DataSource.toDataSource(conversation.getPostAudioUrl()), new IOException("gone"));
        conversation.startPlaying(conversation.getPostAudioUrl());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Post 11's play or record button, its conversation list, then a tap on one row. */
    private ConversationActivity open(ConversationEnum type, int row) throws Exception {
        // Post 11 in category 1905; both ids are expected to exist on the server.
        Intent intent = new Intent(app, PostActivity.class).putExtra("CATEGORY_ID", 1905).putExtra("POST_ID", 11);
        PostActivity post = Robolectric.buildActivity(PostActivity.class, intent).setup().get();
        View button = post.findViewById(type == ConversationEnum.FROM_PLAY_BUTTON_ON_POST ? R.id.btnPlayRecording : R.id.btnRecord);
        // The buttons become visible only after the post has loaded.
        waitFor(() -> button.getVisibility() == View.VISIBLE);
        button.performClick();
        SiblingPostsConversationsActivity list = Robolectric.buildActivity(SiblingPostsConversationsActivity.class,
                shadowOf(post).getNextStartedActivity()).setup().get();
        // The post has exactly two conversations, so row must be 0 or 1.
        assertEquals(2, list.postsLayout.getChildCount());
        list.postsLayout.getChildAt(row).performClick();
        // Built from the intent the list started when the row was tapped.
        return Robolectric.buildActivity(ConversationActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /**
     * Reads the text of chat bubble i, at index i in the sibling post layout.
     */
    private static String bubble(ConversationActivity conversation, int i) {
        return ((TextView) conversation.getSiblingPostLayout().getChildAt(i).findViewById(R.id.item_text)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private List<UserRecordings> recordings() {
        try {
            // The DAO method is a suspend function, so it is called from Java with the
            // continuation that runBlocking supplies, on the IO dispatcher. The result comes back
            // untyped, hence the cast.
            return (List<UserRecordings>) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> db.userRecordingsDao().getAll((kotlin.coroutines.Continuation) cont));
        } catch (InterruptedException e) {
            // runBlocking can throw InterruptedException; it is rethrown unchecked so the callers'
            // waitFor lambdas stay simple.
            throw new RuntimeException(e);
        }
    }
}
