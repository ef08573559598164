/*
 * Drives the question screens against the server started by server.AppServer.start(). Before each
 * test a fresh user signs up, and its credentials go into the default shared preferences. The test
 * acts on the real activities, then reads the server back over HttpURLConnection to confirm what
 * was stored. newQuestion and newAnswer seed data straight through the API, and open builds
 * QuestionPage and waits until its load is done. waitFor polls a condition while draining the main
 * looper, so callbacks posted there get run between tries.
 */
package com.telsaza.telsaza.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telsaza.gst.R;
import com.telsaza.telsaza.models.ObjectModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Questions, answers and comments by a new user, each change checked on the app server's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QuestionsTest {
    private static String root;
    /**
     * Filled by signIn from the sign-up reply; call() sends these two as an ApiKey Authorization
     * header and auth() puts them in the query string.
     */
    private String username;
    private String apiKey;

    @Before
    public void signIn() throws Exception {
        // The server is started before any request, since the sign-up call below needs root.
        root = server.AppServer.start();
        // apiKey is still null in this fresh test instance, so the sign-up request goes out
        // without an Authorization header; the nanoTime suffix makes each test's e-mail address
        // one not used before.
        JsonObject user = call("POST", "api/v1/social-login-app/", "{\"email\":\"asker" + System.nanoTime() + "@mail.example\"}").getAsJsonObject();
        username = user.get("username").getAsString();
        apiKey = user.get("api_key").getAsString();
        // Setting the static instance to null drops whatever an earlier test left in it, before
        // the new credentials are written.
        app.net.AppSharedPrefs.instance = null;
        // commit() writes synchronously, unlike apply(), so the activities built in the test
        // already see this user.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SOCIAL_LOGIN_USERNAME", username).putString("SOCIAL_LOGIN_API_KEY", apiKey)
                .putInt("USER_ID", user.get("user_id").getAsInt()).commit();
    }

    @Test
    public void askFromAPostAndSeeItOnItsPage() throws Exception {
        // COMING_FROM_POST with POST_ID and POST_NAME ties the question to a post; the test later
        // expects post_id 11 on the server and the post name on the question page.
        Intent ask = new Intent().putExtra("EDIT_DELETE_TYPE", "ASK_NEW_QUESTION").putExtra("POST_ID", 11)
                .putExtra("CATEGORY_ID", 1905).putExtra("POST_NAME", "What is GST").putExtra("COMING_FROM_POST", true);
        AskQuestionActivity screen = Robolectric.buildActivity(AskQuestionActivity.class, ask).setup().get();
        screen.richEditor.setHtml("<p>Is GST due on advances?</p>");
        screen.findViewById(R.id.btnSubmitQuestion).performClick();
        // Submitting waits on a server reply, so the test polls with peekNextStartedActivity,
        // which leaves the intent queued for getNextStartedActivity to take.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        // The started screen carries the new question's id as the "id" extra, and that id is used
        // to read the stored question from the server.
        int id = opened.getIntExtra("id", 0);
        JsonObject stored = question(id);
        assertEquals("<p>Is GST due on advances?</p>", stored.get("content").getAsString());
        assertEquals(11, stored.get("post_id").getAsInt());

        // The question page loads from the server, so it shows the asker's username and the name
        // of the post the question was linked to.
        QuestionPage page = open(id);
        assertEquals(username, page.posterName.getText().toString());
        assertEquals("What is GST", page.questionConnectionText.getText().toString());
    }

    @Test
    public void answer() throws Exception {
        int id = newQuestion();
        QuestionPage page = open(id);
        page.editor.setHtml("<p>Yes, on advances too.</p>");
        // a refused answer is told, and the button takes another try
        PreferenceManager.getDefaultSharedPreferences(page).edit().putString("SOCIAL_LOGIN_API_KEY", "wrong").commit();
        page.submitAnswerButton.performClick();
        // String.valueOf turns a not-yet-shown toast (null) into "null", so the comparison stays
        // false until the toast appears instead of throwing.
        waitFor(() -> page.getString(R.string.something_went_wrong).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(page.submitAnswerButton.isEnabled());
        // Putting the real key back before the second click lets the same editor content be sent
        // again.
        PreferenceManager.getDefaultSharedPreferences(page).edit().putString("SOCIAL_LOGIN_API_KEY", apiKey).commit();
        page.submitAnswerButton.performClick();
        // One child in answersLayout means the page added the accepted answer; the server is then
        // read to confirm its content.
        waitFor(() -> page.answersLayout.getChildCount() == 1);
        assertEquals("<p>Yes, on advances too.</p>", answers(id).get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void commentOnAnAnswer() throws Exception {
        // newQuestion also sets lastQuestion, which is why the page is opened with lastQuestion.
        int answerId = newAnswer(newQuestion());
        QuestionPage page = open(lastQuestion);
        // Child 0 is the only answer's row, and its comment box and submit button sit inside it.
        View row = page.answersLayout.getChildAt(0);
        ((EditText) row.findViewById(R.id.editComment)).setText("Thanks");
        row.findViewById(R.id.btnSubmitComment).performClick();
        // Success is judged on the server: the comment list for this answer, fetched with the auth
        // query, must reach one entry.
        waitFor(() -> call("GET", "api/v1/comments/?" + auth() + "&answer_id=" + answerId, null).getAsJsonArray().size() == 1);
    }

    @Test
    public void editOwnCommentThroughItsPrompt() throws Exception {
        int answerId = newAnswer(newQuestion());
        // The comment is made through the API, with type_id set to the answer's id, so the page
        // has it to show when opened.
        int commentId = call("POST", "api/v1/comment-of/", "{\"content\":\"Thanks\",\"type_id\":\"" + answerId + "\"}").getAsJsonObject().get("id").getAsInt();
        QuestionPage page = open(lastQuestion);
        android.widget.LinearLayout comments = page.answersLayout.getChildAt(0).findViewById(R.id.layoutComments);
        // Comments fill in after the page's own load, so the test waits for the one row before
        // tapping it.
        waitFor(() -> comments.getChildCount() == 1);
        // Tapping the comment opens an AlertDialog whose view is the EditText used to edit it.
        comments.getChildAt(0).performClick();
        android.app.AlertDialog prompt = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        EditText text = (EditText) shadowOf(prompt).getView();
        // A single space must be refused with a toast while the prompt stays open; real text is
        // then accepted and the prompt closes.
        text.setText(" ");
        prompt.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Enter comment", ShadowToast.getTextOfLatestToast());
        assertTrue(prompt.isShowing());
        text.setText("Thanks, that helps");
        prompt.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(prompt.isShowing());
        waitFor(() -> "Thanks, that helps".equals(call("GET", "api/v1/comments/?" + auth() + "&answer_id=" + answerId, null)
                .getAsJsonArray().get(0).getAsJsonObject().get("content").getAsString()));
        // The id matches the one from creation, so the comment was changed in place rather than
        // replaced.
        assertEquals(commentId, call("GET", "api/v1/comments/?" + auth() + "&answer_id=" + answerId, null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsInt());
        waitFor(page::isFinishing);
    }

    @Test
    public void editTheAnswer() throws Exception {
        int answerId = newAnswer(newQuestion());
        QuestionPage page = open(lastQuestion);
        // The edit intent captured from btnEdit is fed to a fresh AskQuestionActivity to carry the
        // edit through.
        page.answersLayout.getChildAt(0).findViewById(R.id.btnEdit).performClick();
        Intent edit = shadowOf(page).getNextStartedActivity();
        AskQuestionActivity screen = Robolectric.buildActivity(AskQuestionActivity.class, edit).setup().get();
        screen.richEditor.setHtml("<p>Only on goods.</p>");
        screen.findViewById(R.id.btnSubmitQuestion).performClick();
        waitFor(screen::isFinishing);
        assertEquals("<p>Only on goods.</p>", answers(lastQuestion).get(0).getAsJsonObject().get("content").getAsString());
        // The answer keeps its id, so the edit updated it instead of posting a new answer.
        assertEquals(answerId, answers(lastQuestion).get(0).getAsJsonObject().get("id").getAsInt());
    }

    @Test
    public void deleteTheAnswer() throws Exception {
        newAnswer(newQuestion());
        QuestionPage page = open(lastQuestion);
        // Delete asks first; clicking the latest dialog's positive button confirms, and the
        // server's answer list must then be empty.
        page.answersLayout.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> answers(lastQuestion).size() == 0);
    }

    @Test
    public void findTheQuestionInTheList() throws Exception {
        int id = newQuestion();
        QuestionsListPage list = Robolectric.buildActivity(QuestionsListPage.class).setup().get();
        ListView rows = list.findViewById(R.id.listQuestions);
        // The adapter fills from the server, so each poll rescans every row until one ObjectModel
        // has the new question's id.
        waitFor(() -> {
            for (int i = 0; i < rows.getAdapter().getCount(); i++)
                if (((ObjectModel) rows.getAdapter().getItem(i)).getId() == id) return true;
            return false;
        });
    }

    @Test
    public void askWithoutATypeAsksANewQuestion() throws Exception {
        // Built with no intent extras at all, unlike the empty-question test, which passes
        // EDIT_DELETE_TYPE.
        AskQuestionActivity screen = Robolectric.buildActivity(AskQuestionActivity.class).setup().get();
        screen.richEditor.setHtml("<p>Is GST due on rent?</p>");
        screen.findViewById(R.id.btnSubmitQuestion).performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        JsonObject stored = question(shadowOf(screen).getNextStartedActivity().getIntExtra("id", 0));
        // With no type given, the stored question's first topic must be /api/v1/topic/43/.
        assertEquals("/api/v1/topic/43/", stored.getAsJsonArray("topics").get(0).getAsString());
    }

    @Test
    public void anEmptyQuestionIsRefused() {
        AskQuestionActivity screen = Robolectric.buildActivity(AskQuestionActivity.class,
                new Intent().putExtra("EDIT_DELETE_TYPE", "ASK_NEW_QUESTION")).setup().get();
        // No text was entered, so submitting is refused on the screen: the enter_question toast
        // shows and no screen is started.
        screen.findViewById(R.id.btnSubmitQuestion).performClick();
        assertEquals(screen.getString(R.string.enter_question), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void backAsksBeforeDiscarding() {
        AskQuestionActivity screen = Robolectric.buildActivity(AskQuestionActivity.class).setup().get();
        screen.richEditor.setHtml("<p>Half a question</p>");
        // Back with unsaved text shows a dialog instead of finishing; button1 is its positive
        // button, and idling the main looper runs what that click queued before finishing is
        // checked.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    /**
     * Set by newQuestion; tests that seed data through the API open the question page from it.
     */
    private int lastQuestion;

    /**
     * Posts a question straight to the API under the test user's key and records its id in
     * lastQuestion.
     */
    private int newQuestion() throws Exception {
        lastQuestion = call("POST", "api/v1/question/", "{\"content\":\"<p>Is GST due on advances?</p>\"}").getAsJsonObject().get("id").getAsInt();
        return lastQuestion;
    }

    /**
     * Posts an answer to the given question; the question id goes into the JSON as a string.
     */
    private int newAnswer(int question) throws Exception {
        return call("POST", "api/v1/answer/", "{\"content\":\"<p>Yes.</p>\",\"question\":\"" + question + "\"}").getAsJsonObject().get("id").getAsInt();
    }

    /**
     * progressBarFrame turning GONE marks the question's load as done, so callers can read the
     * page's views at once.
     */
    private QuestionPage open(int id) throws Exception {
        QuestionPage page = Robolectric.buildActivity(QuestionPage.class, new Intent().putExtra("id", id)).setup().get();
        waitFor(() -> page.progressBarFrame.getVisibility() == View.GONE);
        return page;
    }

    /**
     * The credentials go in the query string here as well as in the header that call() adds.
     */
    private JsonObject question(int id) throws Exception {
        return call("GET", "api/v1/question/" + id + "/?" + auth(), null).getAsJsonObject();
    }

    private JsonArray answers(int id) throws Exception {
        return question(id).getAsJsonArray("answers");
    }

    private String auth() {
        return "username=" + username + "&api_key=" + apiKey + "&format=json";
    }

    /**
     * Adds the ApiKey header only once a key is known, writes a UTF-8 body only when one is given,
     * and parses the whole reply as JSON. getInputStream throws for an error status, so a refused
     * request fails the test right here.
     */
    private JsonElement call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(root + path).openConnection();
        c.setRequestMethod(method);
        if (apiKey != null) c.setRequestProperty("Authorization", "ApiKey " + username + ":" + apiKey);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * Works like a boolean supplier that may throw, so polling lambdas can use call() with its
     * checked exceptions.
     */
    interface Check {
        boolean ok() throws Exception;
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 seconds), idling the main looper between tries;
     * the final assertTrue checks once more and fails the test if the condition never held.
     */
    private static void waitFor(Check done) throws Exception {
        for (int i = 0; i < 100 && !done.ok(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.ok());
    }
}
