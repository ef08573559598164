package com.telsaza.telsaza.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.telsaza.gst.R;
import com.telsaza.telsaza.AnalyticsApplication;
import com.telsaza.telsaza.models.TopicBody;
import com.telsaza.telsaza.models.UserProfile;

import api.EndPointService;
import listeners.ResponseListener;
import app.net.ApiUrls;
import app.net.AppSharedPrefs;
import app.net.AuthHeaderInterceptor;
import app.search.InstanceHolder;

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

import kf.q_2;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.BuiltInConverters;
import retrofit2.CallAdapter;
import retrofit2.CompletableFutureCallAdapterFactory;
import retrofit2.DefaultCallAdapterFactory;
import retrofit2.OptionalConverterFactory;
import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.p_2;

public final class ServerHit {
    public static e2.d_2 requestQueue;
    public static ServerHit instance = null;
    public final Context context;
    public final EndPointService endPointService;
    public int retryCount = 0;

    public static final Companion companion = new Companion(null);

    /**
     * Builds the HTTP client and the Retrofit proxy once per ServerHit. Any failure in the checks
     * below throws from the constructor, so getInstance never stores a half-built instance.
     */
    public ServerHit(Context context, ye.c_2 marker) {
        this.context = context;
        q_2.a_2 builder = new q_2.a_2();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.r = lf.c_2.b("timeout", 60L, unit);
        builder.s = lf.c_2.b("timeout", 60L, unit);
        builder.t = lf.c_2.b("timeout", 60L, unit);
        builder.d.add(new StethoInterceptor());
        builder.c.add(new nd.a_2());
        builder.c.add(new AuthHeaderInterceptor(this));
        q_2 okHttpClient = new q_2(builder);

        // Retrofit instance and service proxy, built step by step
        Platform platform = Platform.PLATFORM;
        // Retrofit picks the first factory that accepts a type, so the order in which these lists
        // are filled decides which converter or adapter wins.
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        String baseUrl = ApiUrls.baseUrl;
        if (baseUrl == null) {
            throw new NullPointerException("baseUrl == null");
        }
        kf.o_2.a_2 urlBuilder = new kf.o_2.a_2();
        urlBuilder.d(null, baseUrl);
        kf.o_2 httpUrl = urlBuilder.a();
        List<String> pathSegments = httpUrl.g;
        // Rejects a base URL whose last path segment is not empty, which is the case when it lacks
        // a trailing "/". Relative endpoint paths are resolved against this URL, so without the
        // slash its last segment would be dropped.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        Gson gson = new Gson();
        // This is the only user-supplied converter. It sits between the built-in converters and
        // the Optional one.
        converterFactories.add(new fg.a_2(gson));
        Executor callbackExecutor = platform.defaultCallbackExecutor();
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(callbackExecutor);
        // On Java 8 platforms the CompletableFuture adapter is tried before the default adapter.
        // Otherwise only the default adapter exists.
        allCallAdapterFactories.addAll(platform.hasJava8Types
                ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        // Capacity is the user factories plus the built-in one plus Optional when present. Here
        // that is 1 + 1 + 1 = 3 on Java 8 platforms and 2 otherwise.
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.hasJava8Types ? 1 : 0));
        // The built-in converters go first so their handling of body and raw types takes
        // precedence over the user factory.
        allConverterFactories.add(new BuiltInConverters());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.hasJava8Types
                ? Collections.singletonList(OptionalConverterFactory.INSTANCE)
                : Collections.emptyList());
        // The final argument is validateEagerly, so it is false and the eager loop below is
        // skipped. Methods are parsed on their first call.
        Retrofit retrofit = new Retrofit(okHttpClient, httpUrl, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(allCallAdapterFactories), callbackExecutor, false);

        if (!EndPointService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks EndPointService and all its superinterfaces breadth-first. Any generic interface
        // found anywhere in that tree is rejected.
        ArrayDeque<Class<?>> interfaces = new ArrayDeque<>(1);
        interfaces.add(EndPointService.class);
        while (!interfaces.isEmpty()) {
            Class<?> candidate = interfaces.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                // When the generic type is a superinterface, the message also names the service so
                // the source can be traced.
                if (candidate != EndPointService.class) {
                    message.append(" which is an interface of ");
                    message.append(EndPointService.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(interfaces, candidate.getInterfaces());
        }
        if (retrofit.validateEagerly) {
            Platform eagerPlatform = Platform.PLATFORM;
            for (Method method : EndPointService.class.getDeclaredMethods()) {
                // Default and static methods are not parsed as HTTP calls.
                if (!(eagerPlatform.hasJava8Types && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.loadServiceMethod(method);
                }
            }
        }
        // Every call on endPointService is dispatched to this invocation handler built from the
        // Retrofit instance.
        Object service = Proxy.newProxyInstance(EndPointService.class.getClassLoader(),
                new Class[]{EndPointService.class}, new p_2(retrofit, EndPointService.class));
        endPointService = (EndPointService) service;
    }

    public interface DoneCallback {
        void onDone(boolean isSuccess);
    }

    public interface RequestListener {
    }

    public interface Listener {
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
        eg.a_2<mb.f_2> call = endPointService.getCategory(url, categoryId, "json");
        call.r(new eg.b_2<mb.f_2>() {
            @Override
            public void a(eg.a_2<mb.f_2> call, Throwable t) {
                stringCallback.onResult(t.getMessage());
            }

            @Override
            public void b(eg.a_2<mb.f_2> call, retrofit2.Response<mb.f_2> response) {
                // A null response yields the text "null" rather than a null string.
                stringCallback.onResult(String.valueOf(response != null ? response.body : null));
            }
        });
    }

    public final void fetchAppConfig(ResponseListener responseListener) {
        InstanceHolder instanceHolder = InstanceHolder.instance;
        InstanceHolder appInstanceHolder = InstanceHolder.instance;
        String valueOf = String.valueOf(43);
        // The body is handed over as raw text, with no JSON parsing on this side.
        endPointService.getAppConfig(valueOf).r(new RawBodyCallback(responseListener));
    }

    public final void fetchUserNotifications(Context context, ResponseListener responseListener) {
        String url = ApiUrls.baseUrl;
        String getUserNotificationUrl = null;

        try {
            String urlPrefix = ApiUrls.userNotificationUrl + ApiUrls.getAuthParams(context) + "&time-from=";
            String lastNotificationTime = AppSharedPrefs.getInstance(context).prefs.getString("LAST_NOTIFICATION_TIME", null);
            // With no stored time, or an empty one, the request falls back to a fixed early
            // timestamp.
            String timeStamp = TextUtils.isEmpty(lastNotificationTime)
                    ? "2010-07-03 19:54:29"
                    : lastNotificationTime;
            // The timestamp contains a space and colons, so it is URL-encoded. For example
            // "2010-07-03 19:54:29" becomes "2010-07-03+19%3A54%3A29".
            getUserNotificationUrl = urlPrefix
                    + URLEncoder.encode(timeStamp, "UTF-8")
                    + "&user="
                    + AppSharedPrefs.getInstance(context).getUserId()
                    + "&limit=1000";
            Log.d(ApiUrls.TAG, "getUserNotificationUrl: " + getUserNotificationUrl);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Request jsonObjectRequest = new f2.g_2(0, getUserNotificationUrl,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        try {
                            // A JSONException here only skips the indented log. The listener still
                            // receives the compact string.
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
                        String message = volleyError.getMessage();
                        if (message != null) {
                            responseListener.onFailure(message, new NullPointerException("Failed"));
                        }
                    }
                });
        companion.addToQueue(jsonObjectRequest, context);
    }

    /**
     * Post Topic
     */
    public final void postTopic(TopicBody jsonString, ResponseListener responseListener) {
        eg.a_2<mb.f_2> call = endPointService.postTopic(jsonString);
        call.r(new eg.b_2<mb.f_2>() {
            @Override
            public void a(eg.a_2<mb.f_2> call, Throwable t) {
                String message = t.getMessage();
                if (message != null) {
                    Log.e("ServerHit", message);
                }
                // The failure text is t.toString(), which carries the exception class name as well
                // as its message.
                responseListener.onFailure(t.toString(), new NullPointerException("Failed"));
            }

            @Override
            public void b(eg.a_2<mb.f_2> call, retrofit2.Response<mb.f_2> response) {
                Log.d("ServerHit", String.valueOf(response.body));
                // A null body reaches the listener as the text "null".
                responseListener.onSuccess(String.valueOf(response.body));
            }
        });
    }

    /**
     * equals and hashCode cover all three fields.
     */
    public static final class FCMPojo implements Serializable {
        @nb.b_2("registration_id")
        private final String registrationId;
        private final String user;
        @nb.b_2("instance_id")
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
            return ye.e_2.a(this.registrationId, other.registrationId) && ye.e_2.a(this.user, other.user) && ye.e_2.a(this.instanceId, other.instanceId);
        }

        @Override
        public int hashCode() {
            String registrationId = this.registrationId;
            // Null fields contribute 0. The result is ((r * 31) + u) * 31 + i, so three null
            // fields hash to 0.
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

    public static final class Companion {
        public Companion(ye.c_2 marker) {
        }

        /**
         * The shared instance is created on first use, with the application context when one is
         * available.
         */
        public final ServerHit getInstance() {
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
            // Overwrites any retry policy already on the request. It allows 30 000 ms per attempt,
            // zero retries and a backoff multiplier of 1.0.
            request.mRetryPolicy = new DefaultRetryPolicy(30000, 0, 1.0f);
            if (ServerHit.requestQueue == null) {
                // The static queue is created once from the application context, so it does not
                // hold on to the caller's context.
                ServerHit.requestQueue = f2.k_2.a(context.getApplicationContext());
            }

            e2.d_2 requestQueue = ServerHit.requestQueue;
            requestQueue.a(request);
        }

        public final void reportSocialLoginError(Context context, String message, String socialReport, String getUserEmailMethod, int responseCode, String serverMessage, String internalError) {
            String androidLoginIssuesUrl = ApiUrls.androidLoginIssuesUrl;
            StringBuilder socialLogin = new StringBuilder("Social Login: ");
            socialLogin.append(socialReport);
            // Each item sits on its own line, joined with the platform line separator.
            // launch_count reads 0 when the apprater preferences lack it.
            String sb = socialLogin.toString() + System.getProperty("line.separator") + message + System.getProperty("line.separator") + getUserEmailMethod + System.getProperty("line.separator") + " Server response code: " + responseCode + System.getProperty("line.separator") + " Server message : " + serverMessage + System.getProperty("line.separator") + " App Internal Error : " + internalError + System.getProperty("line.separator") + " Application Type: " + "gst" + System.getProperty("line.separator") + " Application Code: " + 153 + System.getProperty("line.separator") + " Application Version: " + "v6.2.44" + System.getProperty("line.separator") + " Application PackageName: " + "com.telsaza.gst" + System.getProperty("line.separator") + " Launch count: " + context.getSharedPreferences("apprater", 0).getLong("launch_count", 0L) + System.getProperty("line.separator");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("content", sb);
                jsonObject.put("response_code", responseCode);
                jsonObject.put("user_app", context.getResources().getString(R.string.user_app));
            } catch (JSONException e) {
                // A JSON error is only logged. The request is still sent with whichever fields
                // were set.
                Log.e("ServerHit", "JSONException WTF??");
            }

            // The success listener only logs. A successful send leaves any stored offline report
            // in place, unlike reportError.
            Request jsonObjectRequest = new f2.g_2(1, androidLoginIssuesUrl, jsonObject, NoOpSuccessListener.instance,
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // A failure matching this HTML-body parse text is only logged. Any
                            // other failure, including one with no message, stores the report.
                            if ((volleyError != null ? volleyError.getMessage() : null) != null && ef.g_2.g(volleyError.getMessage(),
                                    "org.json.JSONException: Value <html><head>< of type java.lang.String cannot be converted to JSONObject",
                                    true)) {
                                Log.e("ServerHit", "loginIssueUpdate: " + volleyError);
                            } else {
                                // Keep the report so it can be sent again later
                                SharedPreferences.Editor editor = AppSharedPrefs.getInstance(context).prefs.edit();
                                editor.putString("LOGIN_ISSUE_REQUEST_OFFLINE", sb);
                                editor.apply();
                                SharedPreferences.Editor editor2 = AppSharedPrefs.getInstance(context).prefs.edit();
                                editor2.putInt("LOGIN_ISSUE_REQ_CODE", responseCode);
                                editor2.apply();
                            }
                        }
                    });
            companion.addToQueue(jsonObjectRequest, context);
        }


        /**
         * Sends a report and clears the stored offline report and code, either on success or on
         * the HTML-body parse failure.
         */
        public final void reportError(Context context, String message, int responseCode) {
            String androidLoginIssuesUrl = ApiUrls.androidLoginIssuesUrl;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("content", message);
                jsonObject.put("response_code", responseCode);
                jsonObject.put("user_app", context.getResources().getString(R.string.user_app));
            } catch (JSONException e) {
                Log.e("ServerHit", "JSONException WTF??");
            }

            Request jsonObjectRequest = new f2.g_2(1, androidLoginIssuesUrl, jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.d("ServerHit", response.toString());
                            SharedPreferences.Editor editor = AppSharedPrefs.getInstance(context).prefs.edit();
                            // Clearing uses a null string and the code -1.
                            editor.putString("LOGIN_ISSUE_REQUEST_OFFLINE", null);
                            editor.apply();
                            SharedPreferences.Editor editor2 = AppSharedPrefs.getInstance(context).prefs.edit();
                            editor2.putInt("LOGIN_ISSUE_REQ_CODE", -1);
                            editor2.apply();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // This parse failure is treated like success. Every other failure
                            // leaves the stored report untouched.
                            if ((volleyError != null ? volleyError.getMessage() : null) != null && ef.g_2.g(volleyError.getMessage(),
                                    "org.json.JSONException: Value <html><head>< of type java.lang.String cannot be converted to JSONObject",
                                    true)) {
                                Log.e("ServerHit", "loginIssueUpdate: " + volleyError);
                                SharedPreferences.Editor editor = AppSharedPrefs.getInstance(context).prefs.edit();
                                editor.putString("LOGIN_ISSUE_REQUEST_OFFLINE", null);
                                editor.apply();
                                SharedPreferences.Editor editor2 = AppSharedPrefs.getInstance(context).prefs.edit();
                                editor2.putInt("LOGIN_ISSUE_REQ_CODE", -1);
                                editor2.apply();
                            }
                        }
                    });
            companion.addToQueue(jsonObjectRequest, context);
        }
    }

}
