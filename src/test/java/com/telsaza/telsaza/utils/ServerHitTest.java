/*
 * Exercises the app's network layer end to end under Robolectric. Requests go out through the
 * ServerHit singleton, either through Volley queues or through its apiService, to a server that
 * AppServer starts once per class. Replies are read back with Gson or through the app's own
 * callback and listener classes. Before each test the cached AppSharedPrefs is dropped, user "ann"
 * with key "k1" and id 1 is written to preferences, and a new ServerHit replaces the singleton, so
 * sign-in and client state do not carry over between tests. Replies land in AtomicReference
 * holders that await fills by pumping the main looper, and several tests write state with one
 * request and check it with the next.
 */
package com.telsaza.telsaza.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.telsaza.telsaza.models.CategoryParentModel;
import com.telsaza.telsaza.models.CommentModel;
import com.telsaza.telsaza.models.TopicBody;
import com.telsaza.telsaza.models.TopicGroupItem;
import com.telsaza.telsaza.models.TopicItem;
import com.telsaza.telsaza.models.UserNotificationModel;
import com.telsaza.telsaza.models.UserProfileModel;
import com.telsaza.telsaza.quiz.QuizScorePojo;
import com.telsaza.telsaza.quiz.QuizTopLevelModel;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.listeners.QuizListener;
import app.listeners.QuizPojoListener;
import app.net.ApiUrls;
import app.net.AppSharedPrefs;
import app.net.CommentResponseCallback;
import app.net.CommentsErrorListener;
import app.net.CommentsSuccessListener;
import app.net.FcmTokenSender;
import app.net.QuizCallback;
import app.net.QuizPojoCallback;
import app.net.ResultCallback;
import app.net.ServerHitBoolErrorListener;
import app.net.ServerHitErrorListener;
import app.net.ServerHitSuccessListener;
import network.QuizScoreCallback;
import network.ResponseListener;
import quizscore.QuizScoreHandler;
import quizscore.QuizScoreListener;
import server.AppServer;

/** The app's own server calls against the server's stand-in (stubs/server), replies read by the app's code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerHitTest {
    /**
     * The Robolectric application of the running test, reset in signIn and used as the context for
     * preferences and requests.
     */
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        // Clearing the cached instance before credentials are written keeps signInAs from working
        // on an instance left by an earlier test.
        AppSharedPrefs.instance = null;
        signInAs("ann", "k1", 1);
        // A fresh ServerHit for each test, so getInstance in the tests returns one built for this
        // test's application.
        ServerHit.instance = new ServerHit(app, null);
    }

    /**
     * commit writes synchronously, so a request sent next in the same test already sees the new
     * user. The delete test relies on this when it switches to "ravi" and then back to "ann".
     */
    private void signInAs(String username, String apiKey, int userId) {
        AppSharedPrefs.getInstance(app).prefs.edit().putString("SOCIAL_LOGIN_USERNAME", username)
                .putString("SOCIAL_LOGIN_API_KEY", apiKey).putInt("USER_ID", userId).commit();
    }

    /** Runs the main looper until the reply arrives (Volley hands replies to it). */
    private static <T> T await(AtomicReference<T> result) throws InterruptedException {
        // Polls for up to 500 rounds with a 20 ms sleep each, about 10 s in all, and stops as soon
        // as the holder is non-null. On timeout it returns null, so the caller's assertion or
        // dereference fails instead of the test hanging. Because null means still waiting, a
        // callback that stores null cannot end the wait early.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            // Runs the main-thread tasks queued so far, which is where replies are handed to the
            // callbacks.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return result.get();
    }

    /**
     * A success stores the body and a failure stores "failed: " plus the message. One holder can
     * then serve both outcomes while the test still tells them apart, as with "failed: 401
     * Unauthorized".
     */
    private static ResponseListener into(AtomicReference<String> result) {
        return new ResponseListener() {
            @Override
            public void onSuccess(String response) {
                result.set(response);
            }

            @Override
            public void onFailure(String message, Exception e) {
                result.set("failed: " + message);
            }
        };
    }

    @Test
    public void categoryRequestReachesTheServerAndItsReplyIsParsed() throws Exception {
        // The base URL doubles as the assertion message, so a failure shows where requests would
        // have gone.
        assertTrue(ApiUrls.baseUrl, ApiUrls.baseUrl.startsWith("http://127.0.0.1:"));
        AtomicReference<String> reply = new AtomicReference<>();
        ServerHit.getInstance().loadCategory(ApiUrls.categoryUrl, "1903", reply::set);
        CategoryParentModel[] parents = new Gson().fromJson(await(reply), CategoryParentModel[].class);
        // The reply is a JSON array of parents; these checks read the first parent and the second
        // of its children.
        assertEquals("GST Basics", parents[0].getName());
        assertEquals("Who must register", parents[0].getCategoryChildModels().get(1).getName());
    }

    @Test
    public void notificationsAfterTheStoredTimeOnly() throws Exception {
        AtomicReference<String> all = new AtomicReference<>();
        // Robolectric starts each test with empty preferences, so no LAST_NOTIFICATION_TIME is
        // stored for this first fetch and notifications are expected back.
        ServerHit.getInstance().fetchUserNotifications(app, into(all));
        UserNotificationModel model = new Gson().fromJson(await(all), UserNotificationModel.class);
        assertEquals("New post: What is GST", model.getObjects().get(0).getNotification().getDataOfJsonSent().getMessage());

        // The stored time goes out URL-encoded; nothing is newer than the one already seen.
        AppSharedPrefs.getInstance(app).prefs.edit().putString("LAST_NOTIFICATION_TIME", "2024-05-01 10:00:00").commit();
        AtomicReference<String> newer = new AtomicReference<>();
        ServerHit.getInstance().fetchUserNotifications(app, into(newer));
        // With the time stored, the same call must now yield an empty objects list.
        assertTrue(new Gson().fromJson(await(newer), UserNotificationModel.class).getObjects().isEmpty());
    }

    @Test
    public void topicChoiceIsStoredAndComesBackInTheAppConfig() throws Exception {
        AtomicReference<String> posted = new AtomicReference<>();
        // The assertions below expect topic 44, sent as subscribed 1, to come back as the second
        // topic of the first group, "Income Tax", marked subscribed.
        TopicBody body = new Gson().fromJson("{\"topics\":[{\"topic_id\":44,\"subscribed\":1}]}", TopicBody.class);
        ServerHit.getInstance().postTopic(body, into(posted));
        // Waiting for the post's reply before fetching the config keeps the two requests in order;
        // otherwise the config could be read before the choice is stored.
        await(posted);
        AtomicReference<String> config = new AtomicReference<>();
        ServerHit.getInstance().fetchAppConfig(into(config));
        TopicGroupItem[] groups = new Gson().fromJson(await(config), TopicGroupItem[].class);
        TopicItem incomeTax = groups[0].getTopics().get(1);
        assertEquals("Income Tax", incomeTax.getTopicDisplayName());
        assertEquals(1, incomeTax.getSubscribed());
    }

    @Test
    public void postedCommentComesBackWithTheAnswersComments() throws Exception {
        // Only constructed, not created or resumed; it serves as the context given to the request
        // and the queue.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        AtomicReference<CommentModel> sent = new AtomicReference<>();
        // A failure stores an empty CommentModel rather than null, so await returns at once and
        // the author assertion fails instead of waiting out the 10 s.
        ServerHit.Listener listener = (ok, comment) -> sent.set(ok ? comment : new CommentModel());
        JSONObject json = new JSONObject().put("content", "Which form?").put("author", "ann").put("type_id", "1");
        // Replies and errors reach the same listener, through CommentResponseCallback and
        // ServerHitErrorListener.
        ServerHit.Companion.addToRequestQueue(new ListenerApiKeyRequest(activity, null, json, listener, Request.Method.POST,
                ApiUrls.commentOfUrl, json, new CommentResponseCallback<>(listener), new ServerHitErrorListener(listener)), activity);
        assertEquals("ann", await(sent).getAuthor());

        AtomicReference<CommentModel[]> comments = new AtomicReference<>();
        ServerHit.CommentsCallback callback = (ok, list) -> comments.set(list);
        // Comments for answer 1 are fetched with the app's query parameters, and the success and
        // error listeners both call the same callback.
        ServerHit.Companion.addToRequestQueue(new StringRequest(Request.Method.GET, ApiUrls.commentsUrl + ApiUrls.getQueryParams(app) + "&answer_id=1",
                new CommentsSuccessListener<>(callback), new CommentsErrorListener(callback)), app);
        // The posted comment is expected last in the returned array, matching by content and by
        // id.
        CommentModel last = await(comments)[comments.get().length - 1];
        assertEquals("Which form?", last.getContent());
        assertEquals(sent.get().getId(), last.getId());
    }

    @Test
    public void onlyTheAuthorMayDeleteAnAnswer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        String url = ApiUrls.deleteAnswerUrl + "1/";
        // "ravi", user 2, tries before the author does, while the answer still exists.
        signInAs("ravi", "k2", 2);
        AtomicReference<Boolean> byOther = new AtomicReference<>();
        // The same DoneCallback goes to both the success and the error listener, so either outcome
        // fills the holder.
        ServerHit.DoneCallback other = byOther::set;
        ServerHit.Companion.addToQueue(new ActivityApiKeyRequest(activity, url, other, Request.Method.POST, url, "{}",
                new ServerHitSuccessListener<>(other), new ServerHitBoolErrorListener(other)), activity);
        assertFalse(await(byOther));

        signInAs("ann", "k1", 1);
        AtomicReference<Boolean> byAuthor = new AtomicReference<>();
        ServerHit.DoneCallback author = byAuthor::set;
        ServerHit.Companion.addToQueue(new ActivityApiKeyRequest(activity, url, author, Request.Method.POST, url, "{}",
                new ServerHitSuccessListener<>(author), new ServerHitBoolErrorListener(author)), activity);
        assertTrue(await(byAuthor));
    }

    @Test
    public void aSentLoginIssueClearsTheOfflineReport() throws Exception {
        // The stored report, its message and code 500, is what a successful reportError is
        // expected to clear.
        SharedPreferences prefs = AppSharedPrefs.getInstance(app).prefs;
        prefs.edit().putString("LOGIN_ISSUE_REQUEST_OFFLINE", "Sign-in failed").putInt("LOGIN_ISSUE_REQ_CODE", 500).commit();
        ServerHit.reportError(app, "Sign-in failed", 500);
        // Waits like await, but on the preference: up to 500 rounds until the report key is gone.
        for (int i = 0; i < 500 && prefs.getString("LOGIN_ISSUE_REQUEST_OFFLINE", null) != null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertNull(prefs.getString("LOGIN_ISSUE_REQUEST_OFFLINE", null));
        // The code is reset to -1; the default 0 passed here means a removed key would fail too.
        assertEquals(-1, prefs.getInt("LOGIN_ISSUE_REQ_CODE", 0));
    }

    @Test
    public void quizAnswersSentComeBackWithTheQuiz() throws Exception {
        AtomicReference<String> sent = new AtomicReference<>();
        // Quiz "7" with question "71" answered 1; the QuizScoreHandler chain ends in onSuccess or
        // onFailure.
        ServerHit.getInstance().apiService.submitQuizScore(new QuizScorePojo("7", Collections.singletonMap("71", 1)))
                .enqueue(new QuizScoreCallback(new QuizScoreHandler(new QuizScoreListener() {
                    @Override
                    public void onSuccess() {
                        sent.set("taken");
                    }

                    @Override
                    public void onFailure(String error) {
                        sent.set(error);
                    }
                })));
        // A failure stores its error text instead, so the assertion message shows it.
        assertEquals("taken", await(sent));

        AtomicReference<QuizTopLevelModel.QuizPojo> quiz = new AtomicReference<>();
        // Fetching quiz 7 as "ann" with key "k1" must show answer 1 on the first question, the
        // score stored by the call above.
        ServerHit.getInstance().apiService.getQuiz("7", "ann", "k1", "json").enqueue(new QuizPojoCallback(new QuizPojoListener() {
            @Override
            public void onSuccess(QuizTopLevelModel.QuizPojo result) {
                quiz.set(result);
            }

            // A failure leaves the holder empty, so await waits out its 10 s, returns null, and
            // the assertion below throws NullPointerException.
            @Override
            public void onError(String message) {
            }
        }));
        assertEquals(1, await(quiz).getQuestions().get(0).getUserAnswer());
    }

    @Test
    public void aRefusedApiKeyIsAFailureNotAReply() throws Exception {
        // Same user id with the wrong key: every route below must report failure rather than pass
        // a reply through.
        signInAs("ann", "wrong", 1);
        AtomicReference<String> topics = new AtomicReference<>();
        ServerHit.getInstance().postTopic(new Gson().fromJson("{\"topics\":[]}", TopicBody.class), into(topics));
        assertEquals("failed: 401 Unauthorized", await(topics));
        AtomicReference<String> config = new AtomicReference<>();
        ServerHit.getInstance().fetchAppConfig(into(config));
        assertEquals("failed: 401 Unauthorized", await(config));
        AtomicReference<Boolean> saved = new AtomicReference<>();
        // ResultCallback reports a boolean, and false is the failure expected here.
        ServerHit.getInstance().apiService.updateUserProfile(new UserProfileModel("a@mail.example", "9", "1"))
                .enqueue(new ResultCallback(saved::set));
        assertFalse(await(saved));
        // Volley's refusal carries no message: the listener is told all the same
        AtomicReference<String> notifications = new AtomicReference<>();
        ServerHit.getInstance().fetchUserNotifications(app, into(notifications));
        assertEquals("failed: com.android.volley.AuthFailureError", await(notifications));
        // a refused FCM token is not marked registered
        SharedPreferences prefs = AppSharedPrefs.getInstance(app).prefs;
        // Removing the flag first lets the loop below wait until the key is written at all, true
        // or false.
        prefs.edit().remove("IS_USER_REGISTERED_ON_FCM").commit();
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new FcmTokenSender<>(ServerHit.getInstance(), app));
        for (int i = 0; i < 500 && !prefs.contains("IS_USER_REGISTERED_ON_FCM"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // The default is true, so only an explicitly stored false passes.
        assertFalse(prefs.getBoolean("IS_USER_REGISTERED_ON_FCM", true));
    }

    @Test
    public void aReplyWithNoBodyAndAFailureWithNoMessageStillReachTheListener() {
        AtomicReference<String> config = new AtomicReference<>();
        // The callbacks are called directly, with no network. A 204 reply with a null body must
        // still reach the listener as a failure whose text starts with "failed: 204".
        new RawBodyCallback(into(config)).onResponse(null, retrofit2.Response.success(204, (okhttp3.ResponseBody) null));
        assertTrue(config.get(), config.get().startsWith("failed: 204"));

        AtomicReference<String> quizzes = new AtomicReference<>();
        new QuizCallback(new QuizListener() {
            @Override
            public void onSuccess(QuizTopLevelModel result) {
            }

            @Override
            public void onError(String message) {
                quizzes.set(message);
            }
        }).onFailure(null, new SocketTimeoutException());
        // The exception has no message, and Throwable.toString of a message-less exception is just
        // its class name, which is the text expected here.
        assertEquals("java.net.SocketTimeoutException", quizzes.get());
        AtomicReference<String> quiz = new AtomicReference<>();
        new QuizPojoCallback(new QuizPojoListener() {
            @Override
            public void onSuccess(QuizTopLevelModel.QuizPojo result) {
            }

            @Override
            public void onError(String message) {
                quiz.set(message);
            }
        }).onFailure(null, new SocketTimeoutException());
        // QuizPojoCallback must report a message-less failure the same way.
        assertEquals("java.net.SocketTimeoutException", quiz.get());
    }

    @Test
    public void theFcmTokenReachesTheServerAndIsMarkedRegistered() throws Exception {
        SharedPreferences prefs = AppSharedPrefs.getInstance(app).prefs;
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new FcmTokenSender<>(ServerHit.getInstance(), app));
        // Waits until the flag reads true; the default false keeps the loop going while the key is
        // absent.
        for (int i = 0; i < 500 && !prefs.getBoolean("IS_USER_REGISTERED_ON_FCM", false); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(prefs.getBoolean("IS_USER_REGISTERED_ON_FCM", false));
    }
}
