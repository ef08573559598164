/*
 * Declares the app server's HTTP calls for Retrofit. Each method returns an unstarted Call that
 * the caller runs or enqueues. Replies are converted into a JsonElement, a model class, or a raw
 * ResponseBody for the caller to read. Two GET calls take their whole address from a @Url argument
 * instead of a fixed path.
 */
package api;

import com.google.gson.JsonElement;
import com.telsaza.telsaza.models.TopicBody;
import com.telsaza.telsaza.models.UserAppModel;
import com.telsaza.telsaza.models.UserProfile;
import com.telsaza.telsaza.models.UserProfileModel;
import com.telsaza.telsaza.quiz.QuizScorePojo;
import com.telsaza.telsaza.quiz.QuizTopLevelModel;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/** The app server's calls made through Retrofit; paths are relative to ApiUrls.baseUrl. */
public interface EndPointService {
    /**
     * Retrofit appends the queries to the given address in declaration order, for example
     * url?id=1905&format=json.
     */
    @GET
    Call<JsonElement> getCategory(@Url String url, @Query("id") String categoryId, @Query("format") String format);

    @GET
    Call<JsonElement> getPostData(@Url String url, @Query("id") String categoryId, @Query("post_id") String postId, @Query("format") String format);

    /**
     * The answer stays an unparsed ResponseBody, so the caller reads and closes it.
     */
    @GET("v1/app-config/")
    Call<ResponseBody> getAppConfig(@Query("topic") String topic);

    @POST("v1/topics/")
    Call<JsonElement> postTopic(@Body TopicBody body);

    /**
     * {id} is filled from quizId, so "12" requests v1/quiz/12/ with the credential queries after
     * it.
     */
    @GET("v1/quiz/{id}/")
    Call<QuizTopLevelModel.QuizPojo> getQuiz(@Path("id") String quizId, @Query("username") String username, @Query("api_key") String apiKey, @Query("format") String format);

    /**
     * offset is a primitive int, so it is sent on every request, including 0 for the first page.
     */
    @GET("v1/quiz/")
    Call<QuizTopLevelModel> getQuizzes(@Query("username") String username, @Query("api_key") String apiKey, @Query("format") String format, @Query("offset") int offset);

    @POST("v1/quiz-score/")
    Call<ResponseBody> submitQuizScore(@Body QuizScorePojo body);

    /** The body is a ServerHit.FCMPojo; Gson writes it by its runtime type. */
    @POST("v1/fcm-registration/")
    Call<ResponseBody> registerFcm(@Body Object fcmPojo);

    @POST("v1/user-app/")
    Call<ResponseBody> sendUserApp(@Body UserAppModel body);

    @GET("v1/user-profile/")
    Call<UserProfile> getUserProfile();

    /**
     * The whole UserProfileModel is serialised as the request body.
     */
    @PUT("v1/user-profile/")
    Call<ResponseBody> updateUserProfile(@Body UserProfileModel body);
}
