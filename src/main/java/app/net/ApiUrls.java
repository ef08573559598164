/*
 * Holds the app's API endpoints as static strings, all computed once when the class loads from one
 * base host that a system property can replace. It also builds the username, api_key and format
 * query string from the login values held in AppSharedPrefs.
 */
package app.net;

import android.content.Context;
import android.util.Log;

public class ApiUrls {

    /**
     * The setting: the system property app.server, read once, names one host (e.g.
     * "http://127.0.0.1:8080/") that stands for the API, OTP and conversation hosts below.
     */
    private static final String server = System.getProperty("app.server");

    public static final String baseUrl = (server != null ? server : "https://www.app-server.example/") + "api/";
    public static final String otpHost = server != null ? server : "https://www.otp-service.example/";
    public static final String conversationHost = server != null ? server : "https://www.learnapp.example/";
    public static final String TAG = ApiUrls.class.getSimpleName();
    public static final String LOG_TAG = TAG;

    /**
     * These fields are not final, so callers can reassign them. An alias such as
     * categoryUpdatedNewUrl copies the value once at class load, so reassigning one field later
     * does not change its alias.
     */
    public static String socialLoginUrl = baseUrl + "v1/social-login-app/";
    public static String categoryUrl = baseUrl + "v1/category/for-app-updated-new/";
    public static String categoryUpdatedNewUrl = categoryUrl;
    public static String commentOfUrl = baseUrl + "v1/comment-of/";
    /**
     * URLs ending in "?" expect a query string, such as the result of getAuthParams, appended
     * directly after them.
     */
    public static String commentsUrl = baseUrl + "v1/comments/?";
    public static String questionUrl = baseUrl + "v1/question/";
    public static String questionUrlWithQuery = baseUrl + "v1/question/?";
    public static String answerUrl = baseUrl + "v1/answer/";
    public static String answersUrl = answerUrl;
    /**
     * The search term is appended straight after "q=" and is not encoded here.
     */
    public static String searchUrl = baseUrl + "search/?q=";
    public static String userNotificationUrl = baseUrl + "v1/user-notification/?";

    public static String androidLoginIssuesUrl = baseUrl + "v1/android-login-issues-new/";
    public static String savedPostLimitUrl = baseUrl + "v1/saved-post-limit-exceeded/";
    public static String questionDetailUrl = baseUrl + "v1/question/";
    public static String answerDetailUrl = baseUrl + "v1/answer/";
    public static String commentOfListUrl = baseUrl + "v1/comment-of/";
    /** A comment by id (commentUrl + id + "/"), for editing it. */
    public static String commentUrl = commentOfUrl;

    public static String deleteQuestionUrl = baseUrl + "v1/delete-question/";
    public static String deleteAnswerUrl = baseUrl + "v1/delete-answer/";
    public static String deleteCommentUrl = baseUrl + "v1/delete-comment/";

    public static String premiumUserUrl = baseUrl + "v1/premium-user/";
    public static String premiumUserMathsUrl = baseUrl + "v1/premium-user-maths/";
    public static String USER_DETAILS_URL = premiumUserUrl;
    public static String MATHS_REGISTER_URL = premiumUserMathsUrl;

    /**
     * Logs the URL at debug level on every call, then returns the current field value, including
     * any value reassigned at runtime.
     */
    public static String getQuestionUrl() {
        Log.d(TAG, "URL HIT: " + questionUrl);
        return questionUrl;
    }

    public static String getSocialLoginUrl() {
        Log.d(TAG, "URL HIT: " + socialLoginUrl);
        return socialLoginUrl;
    }

    /**
     * Values are concatenated without URL encoding, and a missing login value appears as the text
     * "null". For example, username "ann" with key "k1" gives
     * "username=ann&api_key=k1&format=json".
     */
    public static String getAuthParams(Context context) {
        return "username=" + AppSharedPrefs.getInstance(context).getSocialLoginUsername() +
                "&api_key=" + AppSharedPrefs.getInstance(context).getSocialLoginApiKey() +
                "&format=json";
    }

    public static String getQueryParams(Context context) {
        return getAuthParams(context);
    }
}
