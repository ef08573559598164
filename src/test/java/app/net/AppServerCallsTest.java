package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.telsaza.telsaza.models.TopicGroupItem;
import com.telsaza.telsaza.quiz.QuizScorePojo;
import com.telsaza.telsaza.utils.RawBodyCallback;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import api.EndPointService;
import network.QuizScoreCallback;
import network.ResponseListener;
import okhttp3.OkHttpClient;
import quizscore.QuizScoreHandler;
import quizscore.QuizScoreListener;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.AppServer;

/** The app's Retrofit calls (EndPointService on ApiUrls.baseUrl) against the server's stand-in, replies read by the app's callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppServerCallsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start();
    }

    /** The service as ServerHit builds it, signed as the stored user would be. */
    private static EndPointService service(String apiKey) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .addHeader("Authorization", "ApiKey ann:" + apiKey).build())).build();
        return new Retrofit.Builder().client(client).baseUrl(ApiUrls.baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new Gson())).build().create(EndPointService.class);
    }

    private static <T> T await(AtomicReference<T> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return result.get();
    }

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
    public void topicGroupsComeFromTheStandInAndAreReadAsTheAppReadsThem() throws Exception {
        assertTrue(ApiUrls.baseUrl, ApiUrls.baseUrl.startsWith("http://127.0.0.1:"));
        AtomicReference<String> config = new AtomicReference<>();
        service("k1").getAppConfig("43").enqueue(new RawBodyCallback(into(config)));
        TopicGroupItem[] groups = new Gson().fromJson(await(config), TopicGroupItem[].class);
        assertEquals("GST News", groups[0].getTopics().get(0).getTopicDisplayName());
    }

    @Test
    public void aRefusedKeyReachesTheListenerAsAFailure() throws Exception {
        AtomicReference<String> config = new AtomicReference<>();
        service("wrong").getAppConfig("43").enqueue(new RawBodyCallback(into(config)));
        assertEquals("failed: 401 Unauthorized", await(config));
    }

    @Test
    public void quizAnswersAreTaken() throws Exception {
        AtomicReference<String> sent = new AtomicReference<>();
        service("k1").submitQuizScore(new QuizScorePojo("7", Collections.singletonMap("71", 1)))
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
        assertEquals("taken", await(sent));
    }
}
