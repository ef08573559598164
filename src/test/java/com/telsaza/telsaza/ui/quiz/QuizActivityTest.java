/*
 * Runs QuizActivity against the server started by server.AppServer.start(). A fresh user signs up,
 * the quiz opens straight at its first question, and the test taps through the answers. It then
 * checks the score screen, the stored answers, a rebuilt activity and retry. Other tests build the
 * quiz from a QuizTopLevelModel passed as TOP_MODEL, or bind RecQuizScoreAdapter directly. The
 * helpers make questions whose answer 1 is right, read stored answers back over HTTP, tap options
 * while moving the main looper's clock on, and poll for conditions.
 */
package com.telsaza.telsaza.ui.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telsaza.gst.R;
import com.telsaza.telsaza.quiz.QuizTopLevelModel;
import com.telsaza.telsaza.utils.ServerHit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.net.AppSharedPrefs;
import kotlin.Unit;

/** The quiz against the app server's stand-in: answer, score, answers stored, retry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QuizActivityTest {
    /**
     * Read when the test instance is made, before signIn changes the property, so restoreVmName
     * can put the real value back after each test.
     */
    private final String vmName = System.getProperty("java.vm.name");
    private String root;
    private JsonObject user;

    @Before
    public void signIn() throws Exception {
        root = server.AppServer.start();
        // Clearing both static instances keeps an earlier test's objects from being used here.
        AppSharedPrefs.instance = null;
        ServerHit.instance = null;
        // Retrofit hands replies to the main thread only on Android, which it tells by this name
        System.setProperty("java.vm.name", "Dalvik");
        // a new user, signed up with the server as the sign-in screen does
        HttpURLConnection signUp = (HttpURLConnection) new URL(root + "api/v1/social-login-app/").openConnection();
        // No request method is set, and with setDoOutput(true) HttpURLConnection sends the request
        // as a POST.
        signUp.setDoOutput(true);
        signUp.getOutputStream().write(("{\"email\": \"taker" + System.nanoTime() + "@mail.example\", \"name\": \"Ann\"}").getBytes(StandardCharsets.UTF_8));
        user = JsonParser.parseString(new String(signUp.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        // PERSON_NAME is what the score page greets, as "Hey Ann!" shows later.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SOCIAL_LOGIN_USERNAME", user.get("username").getAsString())
                .putString("SOCIAL_LOGIN_API_KEY", user.get("api_key").getAsString())
                .putInt("USER_ID", user.get("user_id").getAsInt()).putString("PERSON_NAME", "Ann").commit();
    }

    @After
    public void restoreVmName() {
        System.setProperty("java.vm.name", vmName);
    }

    @Test
    public void answersEveryQuestionSeesTheScoreAndRetries() throws Exception {
        // started as the toolbar's quiz option does: the list comes from the server, and its one quiz opens at once
        ActivityController<QuizActivity> screen = Robolectric.buildActivity(QuizActivity.class).setup();
        QuizActivity quiz = screen.get();
        // The quiz comes from the server, so the test waits for the first question's text before
        // checking the "1 of 2" counter.
        await(() -> "GST is a tax on".equals(text(quiz, R.id.tvQuizQuestion)));
        assertEquals("1 of 2", text(quiz, R.id.tvSequence));

        // answer() also moves the clock two seconds on, after which the next question is showing.
        answer(quiz, "supply");          // right
        assertEquals("Exports are", text(quiz, R.id.tvQuizQuestion));
        assertEquals("2 of 2", text(quiz, R.id.tvSequence));
        answer(quiz, "taxed at 28%");    // wrong

        // After the last answer the score view appears; one right out of two gives 50%, which gets
        // the lowest remark.
        await(() -> quiz.findViewById(R.id.tvScored) != null);
        assertEquals("Hey Ann!", text(quiz, R.id.tvHeyUser));
        assertEquals("1 of 2 answers correct", text(quiz, R.id.tvQuestionCorrect));
        assertEquals("You scored 50%", text(quiz, R.id.tvScored));
        assertEquals("Need to study hard :/", text(quiz, R.id.tvRemarks));

        // the server keeps the user's answers and hands them back with the quiz
        await(() -> storedAnswer(71) == 1 && storedAnswer(72) == 2);

        // the score goes once: rebuilt (as on rotation), the screen does not send it again
        HttpURLConnection other = (HttpURLConnection) new URL(root + "api/v1/quiz-score/").openConnection();
        other.setRequestProperty("Authorization", "ApiKey " + user.get("username").getAsString() + ":" + user.get("api_key").getAsString());
        other.setDoOutput(true);
        // This second score post stores answer 2 for question 71, so if the rebuilt screen sent
        // its score again, question 71 would go back to 1.
        other.getOutputStream().write("{\"quiz_id\": \"7\", \"user_answers\": {\"71\": 2, \"72\": 2}}".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, other.getResponseCode());
        // recreate() destroys and rebuilds the activity as rotation would; the rebuilt screen must
        // show the same 50% score.
        QuizActivity rebuilt = screen.recreate().get();
        await(() -> "You scored 50%".equals(text(rebuilt, R.id.tvScored)));
        // Both the looper clock and real time are moved on, so a score sent again would have
        // landed before answer 71 is checked to still be 2.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Thread.sleep(500);
        assertEquals(2, storedAnswer(71));

        // Retry removes the score view and starts again at question 1 of 2.
        rebuilt.findViewById(R.id.btnRetry).performClick();
        await(() -> rebuilt.findViewById(R.id.tvScored) == null && "GST is a tax on".equals(text(rebuilt, R.id.tvQuizQuestion)));
        assertEquals("1 of 2", text(rebuilt, R.id.tvSequence));
    }

    @Test
    public void rebuiltViewsShowTheirListAndQuestionAgain() throws Exception {
        // the quiz from the server opens at once; its question view, rebuilt, shows the question again
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        await(() -> "GST is a tax on".equals(text(quiz, R.id.tvQuizQuestion)));
        // The question view is the fragment in R.id.container; after detach and attach it must
        // show the same question and counter.
        Fragment detail = quiz.getSupportFragmentManager().findFragmentById(R.id.container);
        rebuild(detail);
        await(() -> "GST is a tax on".equals(text(quiz, R.id.tvQuizQuestion)) && "1 of 2".equals(text(quiz, R.id.tvSequence)));
        // the list fetched again into its rebuilt view is shown there
        rebuild(quiz.questionsFragment);
        await(() -> ((RecyclerView) quiz.questionsFragment.getView().findViewById(R.id.recyclerViewQuiz)).getAdapter() != null);

        // a list handed in shows its quizzes again in a rebuilt view
        QuizTopLevelModel model = new QuizTopLevelModel(null, Arrays.asList(
                new QuizTopLevelModel.QuizPojo("d", 9, Arrays.asList(question(1)), "First"),
                new QuizTopLevelModel.QuizPojo("d", 10, Arrays.asList(question(1)), "Second")));
        // A model passed as TOP_MODEL with two quizzes must show both in the rebuilt list view,
        // counted by the adapter's items.
        QuizActivity handed = Robolectric.buildActivity(QuizActivity.class, new Intent().putExtra("TOP_MODEL", model)).setup().get();
        rebuild(handed.questionsFragment);
        assertEquals(2, ((RecyclerView) handed.questionsFragment.getView().findViewById(R.id.recyclerViewQuiz)).getAdapter().getItemCount());
    }

    @Test
    public void aRecycledQuestionCardKeepsNoOldExplanationOrFigure() {
        // A plain Activity is enough as the adapter's context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QuizTopLevelModel.QuizPojo.Question explained = question(1);
        explained.setExplanation("Supply is the taxable event.");
        explained.setFigure("http://127.0.0.1:1/figure.png");
        RecQuizScoreAdapter adapter = new RecQuizScoreAdapter(activity,
                new QuizTopLevelModel.QuizPojo("d", 1, Arrays.asList(explained, question(2)), "t"), quiz -> Unit.INSTANCE);
        // One holder is bound to a question with an explanation and figure, then rebound to one
        // without, as recycling does; the explanation block must go back to GONE and the image be
        // cleared.
        RecyclerView.ViewHolder card = adapter.onCreateViewHolder(new FrameLayout(activity), Type.ITEM.getValue());
        adapter.onBindViewHolder(card, 1);
        assertEquals(android.view.View.VISIBLE, card.itemView.findViewById(R.id.llExplanation).getVisibility());
        adapter.onBindViewHolder(card, 2);
        assertEquals(android.view.View.GONE, card.itemView.findViewById(R.id.llExplanation).getVisibility());
        assertNull(((android.widget.ImageView) card.itemView.findViewById(R.id.imageView)).getDrawable());
    }

    /** Takes the fragment's view down and builds it again, as when it comes back from the back stack. */
    private static void rebuild(Fragment fragment) {
        // commitNow runs each transaction at once, so the view is gone before attach builds it
        // again.
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
    }

    @Test
    public void anAnsweredQuizGoesStraightToItsScore() {
        // Both questions already hold a user answer, so the screen goes straight to the score, one
        // right of two, and shows no question view.
        QuizTopLevelModel model = new QuizTopLevelModel(null, Arrays.asList(
                new QuizTopLevelModel.QuizPojo("d", 9, Arrays.asList(question(1), question(2)), "Answered")));
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class,
                new Intent().putExtra("TOP_MODEL", model)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1 of 2 answers correct", text(quiz, R.id.tvQuestionCorrect));
        assertEquals(null, text(quiz, R.id.tvQuizQuestion));
    }

    @Test
    public void remarkFollowsThePercentScored() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] expected = {"Need to study hard :/", "Good", "Very good", "Excellent!"};
        // The expected array is indexed by right - 2, so 40% maps to its first remark and 100% to
        // its last.
        for (int right = 2; right <= 5; right++) {
            // five questions: 2, 3, 4, 5 right give 40, 60, 80 and 100 percent
            List<QuizTopLevelModel.QuizPojo.Question> questions = new ArrayList<>();
            for (int i = 0; i < 5; i++) questions.add(question(i < right ? 1 : 2));
            RecQuizScoreAdapter adapter = new RecQuizScoreAdapter(activity,
                    new QuizTopLevelModel.QuizPojo("d", 1, questions, "t"), quiz -> Unit.INSTANCE);
            // Only the header holder is bound, at position 0, and it carries the score and the
            // remark.
            RecyclerView.ViewHolder header = adapter.onCreateViewHolder(new FrameLayout(activity), Type.HEADER.getValue());
            adapter.onBindViewHolder(header, 0);
            assertEquals("You scored " + right * 20 + "%", ((TextView) header.itemView.findViewById(R.id.tvScored)).getText().toString());
            assertEquals(expected[right - 2], ((TextView) header.itemView.findViewById(R.id.tvRemarks)).getText().toString());
        }
    }

    /** A question whose answer 1 is right and 2 wrong, answered with the given id. */
    private static QuizTopLevelModel.QuizPojo.Question question(int userAnswer) {
        // Only answer 1 is marked correct, so a user answer of 1 scores and 2 does not.
        QuizTopLevelModel.QuizPojo.Question question = new QuizTopLevelModel.QuizPojo.Question();
        QuizTopLevelModel.QuizPojo.Question.Answer right = new QuizTopLevelModel.QuizPojo.Question.Answer();
        right.setId(1);
        right.setCorrect(true);
        QuizTopLevelModel.QuizPojo.Question.Answer wrong = new QuizTopLevelModel.QuizPojo.Question.Answer();
        wrong.setId(2);
        question.setAnswers(Arrays.asList(right, wrong));
        question.setUserAnswer(userAnswer);
        return question;
    }

    /**
     * Fetches quiz 7 with credentials in the query and returns the user_answer of the given
     * question, or -1 if no question has that id; errors are rethrown unchecked so it can be
     * called inside a BooleanSupplier.
     */
    private int storedAnswer(int questionId) {
        try (InputStream in = new URL(root + "api/v1/quiz/7/?username=" + user.get("username").getAsString()
                + "&api_key=" + user.get("api_key").getAsString() + "&format=json").openStream()) {
            JsonObject quiz = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            for (com.google.gson.JsonElement q : quiz.getAsJsonArray("questions"))
                if (q.getAsJsonObject().get("id").getAsInt() == questionId) return q.getAsJsonObject().get("user_answer").getAsInt();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return -1;
    }

    /** Taps the option and waits out the two seconds the result stays on screen. */
    private static void answer(Activity activity, String content) {
        // Options are matched by the text in item_text, and a missing option fails the test naming
        // that text.
        ViewGroup options = activity.findViewById(R.id.llQuizOptions);
        for (int i = 0; i < options.getChildCount(); i++)
            if (((TextView) options.getChildAt(i).findViewById(R.id.item_text)).getText().toString().equals(content)) {
                options.getChildAt(i).performClick();
                // idle runs what the click queued right away; idleFor then moves the clock on so
                // the work delayed by those two seconds runs as well.
                shadowOf(Looper.getMainLooper()).idle();
                shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
                return;
            }
        throw new AssertionError("no option " + content);
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Returns null when the view is not in the current layout, which lets checks tell the
        // question screen from the score screen.
        return view == null ? null : view.getText().toString();
    }

    /**
     * Polls up to 400 times, 50 ms apart (about 20 seconds), idling the main looper each time; the
     * final check fails the test if the condition still does not hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
