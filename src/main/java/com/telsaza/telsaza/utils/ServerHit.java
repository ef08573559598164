/*
 * Central network helper: one lazily built instance wraps a Retrofit service over an OkHttp
 * client, while a static Volley queue carries the notification fetch and the error-report posts.
 * Request methods turn each reply into text or a result for the caller's listener. Retrofit calls
 * are enqueued, so their callbacks run after the method returns. The nested interfaces are the
 * callback shapes callers pass in. Companion holds the singleton, the queue helper and the two
 * report methods, which share the LOGIN_ISSUE_REQUEST_OFFLINE and LOGIN_ISSUE_REQ_CODE
 * preferences: a failed social login report is stored there, and reportError clears them.
 */
package com.telsaza.telsaza.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telsaza.gst.R;
import com.telsaza.telsaza.AnalyticsApplication;
import com.telsaza.telsaza.models.CommentModel;
import com.telsaza.telsaza.models.ObjectModel;
import com.telsaza.telsaza.models.QuestionAnswerModel;
import com.telsaza.telsaza.models.TopicBody;
import com.telsaza.telsaza.models.UserProfile;

import api.EndPointService;
import network.ResponseListener;
import app.net.ApiUrls;
import app.net.AppSharedPrefs;
import app.net.AuthHeaderInterceptor;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.net.URLEncoder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServerHit {
    /**
     * Shared Volley queue, created on the first addToQueue from the given context's application
     * context and reused by every later request.
     */
    public static RequestQueue requestQueue;
    /**
     * Set once by Companion.getInstance and returned from then on; the constructor itself does not
     * store it.
     */
    public static ServerHit instance = null;
    public final Context context;
    public final EndPointService endPointService;
    /** endPointService as its callers also name it. */
    public final EndPointService apiService, api;
    public int headerBuildCount = 0;

    public static final Companion companion = new Companion(null);
    /** companion as Java callers name it. */
    public static final Companion Companion = companion;

    /**
     * The marker is unused. Each call builds its own OkHttp client and Retrofit service, so
     * instances made outside getInstance share neither with the singleton.
     */
    public ServerHit(Context context, DefaultConstructorMarker marker) {
        this.context = context;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Connect, read and write each time out after 60 seconds.
        builder.connectTimeout(60L, unit);
        builder.readTimeout(60L, unit);
        builder.writeTimeout(60L, unit);
        // As a network interceptor, Stetho sees each request after AuthHeaderInterceptor, an
        // application interceptor, has handled it.
        builder.addNetworkInterceptor(new StethoInterceptor());
        builder.addInterceptor(new AuthHeaderInterceptor(this));
        OkHttpClient okHttpClient = builder.build();

        // ApiUrls.baseUrl is read once here, so a later change to it does not affect an instance
        // already built.
        String baseUrl = ApiUrls.baseUrl;
        if (baseUrl == null) {
            throw new NullPointerException("baseUrl == null");
        }
        // HttpUrl.get throws IllegalArgumentException on a URL it cannot parse.
        HttpUrl httpUrl = HttpUrl.get(baseUrl);
        List<String> pathSegments = httpUrl.pathSegments();
        // HttpUrl gives a trailing slash as an empty last segment. A path /api/ has segments api
        // and an empty one and passes, while /api has only api and is rejected.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        Gson gson = new Gson();
        // Gson converts request bodies such as TopicBody and replies such as JsonElement.
        Retrofit retrofit = new Retrofit.Builder().client(okHttpClient).baseUrl(httpUrl)
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
        // Every call on endPointService is dispatched to the Retrofit proxy; Retrofit rejects a
        // service that is not an interface or has type parameters.
        endPointService = retrofit.create(EndPointService.class);
        apiService = endPointService;
        api = endPointService;
    }

    public interface DoneCallback {
        void onDone(boolean isSuccess);
    }

    public interface RequestListener {
    }

    public interface Listener {
        void onResult(boolean isSuccess, CommentModel comment);
    }

    /** A Listener whose callers name its method onComplete. */
    public interface CommentCallback extends Listener {
        void onComplete(boolean isSuccess, CommentModel comment);

        @Override
        default void onResult(boolean isSuccess, CommentModel comment) {
            onComplete(isSuccess, comment);
        }
    }

    public interface CommentsCallback {
        void onComments(boolean isSuccess, CommentModel[] comments);
    }

    public interface ObjectModelListener {
        void onResult(boolean isSuccess, ObjectModel objectModel);
    }

    /**
     * RequestParams adds no methods, so a lambda for it receives only the ObjectModel result.
     */
    public interface RequestParams extends ObjectModelListener, ResponseHandler {
    }

    /**
     * ResultListener, JsonResponseCallback, AskQuestionCallback, EditQuestionCallback and
     * EditAnswerCallback all reduce to this one onResult, so each takes the same lambda.
     */
    public interface CountingRequestParams {
        void onResult(boolean isSuccess, QuestionAnswerModel questionAnswerModel);
    }

    public interface ResultListener extends CountingRequestParams {
    }

    public interface JsonResponseCallback extends CountingRequestParams {
    }

    public interface AskQuestionCallback extends ResultListener {
    }

    public interface EditQuestionCallback extends CountingRequestParams {
    }

    public interface EditAnswerCallback extends JsonResponseCallback {
    }

    public interface JsonResultCallback {
    }

    public interface ActionCallback {
    }

    public interface CompletionCallback {
        void onComplete(boolean isSuccess);
    }

    public interface StatusMessageCallback {
        void onStatus(boolean isSuccess, String message);
    }

    public interface BooleanCallback {
        void onResult(boolean isSuccess);
    }

    public interface UserProfileCallback {
        void onProfile(boolean isSuccess, UserProfile userProfile);
    }

    /**
     * Adds nothing to UserProfileCallback; either type takes the same lambda.
     */
    public interface ProfileCallback extends UserProfileCallback {
    }

    public interface StringCallback {
        void onResult(String responseText);
    }

    public interface ValueListener {

    }

    public interface SyncListener {

    }

    public interface ConfigListener {
    }

    public interface ResponseHandler {
    }


    public final void loadCategory(String url, String categoryId, StringCallback stringCallback) {
        // Asks for the category by URL and id, with the format set to json.
        Call<JsonElement> call = endPointService.getCategory(url, categoryId, "json");
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A throwable without a message gives the callback null.
                stringCallback.onResult(t.getMessage());
            }

            @Override
            public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                // Every status, error ones included, lands here; a missing body becomes the text
                // null.
                stringCallback.onResult(String.valueOf(response != null ? response.body() : null));
            }
        });
    }

    /** loadCategory as PostActivity names it. */
    public final void getCategoryData(String url, String categoryId, StringCallback stringCallback) {
        loadCategory(url, categoryId, stringCallback);
    }

    public final void fetchAppConfig(ResponseListener responseListener) {
        // The id goes to the endpoint as the string 43; RawBodyCallback turns the raw body into
        // text for the listener.
        String topicId = String.valueOf(43);
        endPointService.getAppConfig(topicId).enqueue(new RawBodyCallback(responseListener));
    }

    public final void fetchUserNotifications(Context context, ResponseListener responseListener) {
        String getUserNotificationUrl = null;

        try {
            // The query holds auth parameters, then time-from, user and limit=1000, in that order.
            // Only the timestamp is URL-encoded, so a space in it becomes a plus sign and a colon
            // becomes %3A.
            String urlPrefix = ApiUrls.userNotificationUrl + ApiUrls.getAuthParams(context) + "&time-from=";
            String lastNotificationTime = AppSharedPrefs.getInstance(context).prefs.getString("LAST_NOTIFICATION_TIME", null);
            // An empty or unset stored time falls back to a fixed timestamp, so the request always
            // carries a time-from value.
            String timeStamp = TextUtils.isEmpty(lastNotificationTime)
                    ? "2010-07-03 19:54:29"
                    : lastNotificationTime;
            getUserNotificationUrl = urlPrefix
                    + URLEncoder.encode(timeStamp, "UTF-8")
                    + "&user="
                    + AppSharedPrefs.getInstance(context).getUserId()
                    + "&limit=1000";
            Log.d(ApiUrls.TAG, "getUserNotificationUrl: " + getUserNotificationUrl);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Sent with Volley rather than Retrofit; addToQueue gives it a 30 second timeout and no
        // retries.
        Request jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, getUserNotificationUrl, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            // Indented four spaces only for the log; the listener gets the compact
                            // toString form.
                            Log.d("ServerHit", "onResponse: " + jsonObject.toString(4));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String jsonObjectString = jsonObject.toString();
                        responseListener.onSuccess(jsonObjectString);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Log.e("ServerHit", "User notification error: " + volleyError);
                        // A timeout or lost connection carries no message: its name is told instead.
                        String message = volleyError.getMessage();
                        responseListener.onFailure(message != null ? message : volleyError.toString(), new NullPointerException("Failed"));
                    }
                });
        companion.addToQueue(jsonObjectRequest, context);
    }

    /**
     * Post Topic
     */
    public final void postTopic(TopicBody jsonString, ResponseListener responseListener) {
        // The Gson converter turns the body into JSON; the reply reaches the listener as
        // String.valueOf of the parsed JsonElement.
        Call<JsonElement> call = endPointService.postTopic(jsonString);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                String message = t.getMessage();
                if (message != null) {
                    Log.e("ServerHit", message);
                }
                // t.toString gives the throwable's class name plus its message, so the listener
                // gets text even when the message is null.
                responseListener.onFailure(t.toString(), new NullPointerException("Failed"));
            }

            @Override
            public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                Log.d("ServerHit", String.valueOf(response.body()));
                // An error status is a failure; a null body on success reaches the listener as "null".
                if (!response.isSuccessful()) {
                    responseListener.onFailure(response.code() + " " + response.message(), new NullPointerException("Failed"));
                    return;
                }
                responseListener.onSuccess(String.valueOf(response.body()));
            }
        });
    }

    /**
     * Gson writes registrationId and instanceId under registration_id and instance_id, and user
     * under its own name. equals, hashCode and toString each use all three fields.
     */
    public static final class FCMPojo implements Serializable {
        @com.google.gson.annotations.SerializedName("registration_id")
        private final String registrationId;
        private final String user;
        @com.google.gson.annotations.SerializedName("instance_id")
        private final String instanceId;

        public FCMPojo(String registrationId, String user, String instanceId) {
            this.registrationId = registrationId;
            this.user = user;
            this.instanceId = instanceId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FCMPojo)) {
                return false;
            }
            FCMPojo other = (FCMPojo) obj;
            // Intrinsics.areEqual is null-safe, so two objects with the same fields, nulls
            // included, are equal.
            return Intrinsics.areEqual(this.registrationId, other.registrationId) && Intrinsics.areEqual(this.user, other.user) && Intrinsics.areEqual(this.instanceId, other.instanceId);
        }

        @Override
        public int hashCode() {
            String registrationId = this.registrationId;
            // The result is 31 times (31 times hash(registrationId) plus hash(user)) plus
            // hash(instanceId), with a null field counting as 0; all three null give 0.
            int hash = (registrationId != null ? registrationId.hashCode() : 0) * 31;
            String user = this.user;
            int hash2 = (hash + (user != null ? user.hashCode() : 0)) * 31;
            String instanceId = this.instanceId;
            return hash2 + (instanceId != null ? instanceId.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("FCMPojo(registrationId=");
            builder.append(this.registrationId);
            builder.append(", user=");
            builder.append(this.user);
            builder.append(", instanceId=");
            builder.append(this.instanceId);
            builder.append(")");
            return builder.toString();
        }
    }

    /** For Kotlin callers, which reach the companion's members on ServerHit itself. */
    public static ServerHit getInstance() {
        // Static bridge to the same lazy singleton as Companion.getInstance.
        return companion.getInstance();
    }

    /**
     * Static bridge so calls made on ServerHit itself reach Companion.reportError.
     */
    public static void reportError(Context context, String message, int responseCode) {
        companion.reportError(context, message, responseCode);
    }

    /**
     * Holds the singleton accessor, the Volley queue helper and the error-report posts; its
     * members read and write ServerHit's static fields.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Builds the singleton on first use from the application's context; later calls return
         * that same instance.
         */
        public static ServerHit getInstance() {
            if (ServerHit.instance == null) {
                Application application = AnalyticsApplication.instance;
                Context applicationContext;
                if (application == null || (applicationContext = application.getApplicationContext()) == null) {
                    applicationContext = new AnalyticsApplication();
                }
                ServerHit.instance = new ServerHit(applicationContext, null);
            }

            return ServerHit.instance;
        }

        public final <T> void addToQueue(Request<T> request, Context context) {
            // 30000 ms timeout, zero retries and backoff multiplier 1.0, replacing the request's
            // own policy: a request that times out after 30 seconds fails at once instead of being
            // sent again.
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
            if (ServerHit.requestQueue == null) {
                // The application context keeps this static queue from holding on to a caller's
                // Activity or other short-lived context.
                ServerHit.requestQueue = Volley.newRequestQueue(context.getApplicationContext());
            }

            RequestQueue requestQueue = ServerHit.requestQueue;
            requestQueue.add(request);
        }

        /** addToQueue as its callers also name it. */
        public final <T> void addToRequestQueue(Request<T> request, Context context) {
            addToQueue(request, context);
        }

        /** Readies the shared instance before a request, as its callers name getInstance. */
        public final ServerHit prepareQueue() {
            return getInstance();
        }

        public final ServerHit prepare() {
            // Same as prepareQueue: returns the shared instance, building it on the first call.
            return getInstance();
        }

        /**
         * Lines are joined with the platform line separator. First come the social login line,
         * message and getUserEmailMethod as given. Labelled lines follow for the server code and
         * message, the internal error and fixed app details, and last the launch count read from
         * the apprater preferences, 0 if never stored.
         */
        public final void reportSocialLoginError(Context context, String message, String socialReport, String getUserEmailMethod, int responseCode, String serverMessage, String internalError) {
            String androidLoginIssuesUrl = ApiUrls.androidLoginIssuesUrl;
            StringBuilder socialLogin = new StringBuilder("Social Login: ");
            socialLogin.append(socialReport);
            String report = socialLogin.toString() + System.getProperty("line.separator") + message + System.getProperty("line.separator") + getUserEmailMethod + System.getProperty("line.separator") + " Server response code: " + responseCode + System.getProperty("line.separator") + " Server message : " + serverMessage + System.getProperty("line.separator") + " App Internal Error : " + internalError + System.getProperty("line.separator") + " Application Type: " + "gst" + System.getProperty("line.separator") + " Application Code: " + 153 + System.getProperty("line.separator") + " Application Version: " + "v6.2.44" + System.getProperty("line.separator") + " Application PackageName: " + "com.telsaza.gst" + System.getProperty("line.separator") + " Launch count: " + context.getSharedPreferences("apprater", Context.MODE_PRIVATE).getLong("launch_count", 0L) + System.getProperty("line.separator");
            // The body carries the report, the response code and the app name resource; a
            // JSONException leaves whatever keys were put before it.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("content", report);
                jsonObject.put("response_code", responseCode);
                jsonObject.put("user_app", context.getResources().getString(R.string.user_app));
            } catch (JSONException e) {
                Log.e("ServerHit", "JSONException WTF??");
            }

            // Success is only logged by NoOpSuccessListener, so a stored report is not cleared
            // here; reportError does that.
            Request jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, androidLoginIssuesUrl, jsonObject, NoOpSuccessListener.instance,
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // A message matching this JSON parse error, ignoring case, means the
                            // server answered with an HTML page instead of JSON; that case is only
                            // logged and not kept.
                            if ((volleyError != null ? volleyError.getMessage() : null) != null && StringsKt.equals(volleyError.getMessage(),
                                    "org.json.JSONException: Value <html><head>< of type java.lang.String cannot be converted to JSONObject",
                                    true)) {
                                Log.e("ServerHit", "loginIssueUpdate: " + volleyError);
                            } else {
                                // Keep the report so it can be sent again later
                                SharedPreferences.Editor editor = AppSharedPrefs.getInstance(context).prefs.edit();
                                // A later failure overwrites any report stored before, so only the
                                // latest report and its code are kept.
                                editor.putString("LOGIN_ISSUE_REQUEST_OFFLINE", report);
                                editor.apply();
                                SharedPreferences.Editor codeEditor = AppSharedPrefs.getInstance(context).prefs.edit();
                                codeEditor.putInt("LOGIN_ISSUE_REQ_CODE", responseCode);
                                codeEditor.apply();
                            }
                        }
                    });
            // Queued with the 30 second, no-retry policy, so a timeout goes straight to the error
            // listener and is stored.
            companion.addToQueue(jsonObjectRequest, context);
        }


        /**
         * Sends message as it is, with the response code. The stored login issue report is cleared
         * when the post succeeds or fails with the HTML parse error, and is left as it was on any
         * other error.
         */
        public final void reportError(Context context, String message, int responseCode) {
            String androidLoginIssuesUrl = ApiUrls.androidLoginIssuesUrl;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("content", message);
                // Unlike reportSocialLoginError, content is the message alone, with no app details
                // appended.
                jsonObject.put("response_code", responseCode);
                jsonObject.put("user_app", context.getResources().getString(R.string.user_app));
            } catch (JSONException e) {
                Log.e("ServerHit", "JSONException WTF??");
            }

            Request jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, androidLoginIssuesUrl, jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.d("ServerHit", response.toString());
                            SharedPreferences.Editor editor = AppSharedPrefs.getInstance(context).prefs.edit();
                            // Putting a null string removes the key from the preferences, and -1
                            // marks the stored code as cleared.
                            editor.putString("LOGIN_ISSUE_REQUEST_OFFLINE", null);
                            editor.apply();
                            SharedPreferences.Editor codeEditor = AppSharedPrefs.getInstance(context).prefs.edit();
                            codeEditor.putInt("LOGIN_ISSUE_REQ_CODE", -1);
                            codeEditor.apply();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // The HTML parse error still means a reply came back, so the stored
                            // report is cleared just as on success.
                            if ((volleyError != null ? volleyError.getMessage() : null) != null && StringsKt.equals(volleyError.getMessage(),
                                    "org.json.JSONException: Value <html><head>< of type java.lang.String cannot be converted to JSONObject",
                                    true)) {
                                Log.e("ServerHit", "loginIssueUpdate: " + volleyError);
                                SharedPreferences.Editor editor = AppSharedPrefs.getInstance(context).prefs.edit();
                                editor.putString("LOGIN_ISSUE_REQUEST_OFFLINE", null);
                                editor.apply();
                                SharedPreferences.Editor codeEditor = AppSharedPrefs.getInstance(context).prefs.edit();
                                codeEditor.putInt("LOGIN_ISSUE_REQ_CODE", -1);
                                codeEditor.apply();
                            }
                        }
                    });
            companion.addToQueue(jsonObjectRequest, context);
        }
    }

}
