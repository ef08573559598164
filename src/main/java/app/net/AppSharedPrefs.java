/*
 * Wraps the app's default SharedPreferences behind one lazily created shared instance, storing the
 * signed-in user's name, email, picture link, mobile number, social-login credentials, id and user
 * type under fixed keys. Getters fall back to null, -1, 0 or "N/A" when a key is unset.
 * isSocialLoggedIn combines the username, API key and id into one login check. The static save
 * methods write through getInstance, so they use the same preferences as every instance getter.
 */
package app.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.telsaza.telsaza.billing.UserType;
import com.telsaza.telsaza.models.UserProfile;

public class AppSharedPrefs {


    private static String LOGIN_ISSUE_REQUEST_OFFLINE = "LOGIN_ISSUE_REQUEST_OFFLINE";
    private static String PERSON_NAME = "PERSON_NAME";

    private static String PERSON_EMAIL = "PERSON_EMAIL";
    private static String PERSON_PROFILE_PIC_LINK = "PERSON_PROFILE_PIC_LINK";
    private static String SOCIAL_LOGIN_USERNAME = "SOCIAL_LOGIN_USERNAME";
    private static String SOCIAL_LOGIN_API_KEY = "SOCIAL_LOGIN_API_KEY";

    private static String USER_ID = "USER_ID";

    private static String NEXT_CLICK_COUNT = "NEXT_CLICK_COUNT";

    public static String PERSON_MOBILE_NO = "PERSON_MOBILE_NO";
    public static String USER_TYPE = "USER_TYPE";
    private static String FACEBOOK_KEYHASH = "FACEBOOK_KEYHASH";

    /**
     * prefs, preferences and sharedPreferences all refer to the same SharedPreferences object.
     */
    public SharedPreferences prefs;
    /** prefs as its callers also name it. */
    public SharedPreferences preferences, sharedPreferences;

    public static AppSharedPrefs instance;


    public AppSharedPrefs(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        preferences = sharedPreferences = prefs;
    }

    /**
     * Only the first call's context is used to build the instance, which is then kept in a static
     * field. Later contexts are ignored.
     */
    public static AppSharedPrefs getInstance(Context context) {
        if (instance == null)
            instance = new AppSharedPrefs(context);
        return instance;
    }

    public String getLoginIssueRequest() {
        return prefs.getString(LOGIN_ISSUE_REQUEST_OFFLINE, null);
    }

    public String getPersonName() {
        return prefs.getString(PERSON_NAME, null);
    }

    public String getPersonEmail() {
        return prefs.getString(PERSON_EMAIL, null);
    }

    public String getPersonProfilePicLink() {
        return prefs.getString(PERSON_PROFILE_PIC_LINK, null);
    }

    public String getSocialLoginUsername() {
        return prefs.getString(SOCIAL_LOGIN_USERNAME, null);
    }

    public String getUserName() {
        return getSocialLoginUsername();
    }

    public String getName() {
        return getPersonName();
    }

    public String getEmail() {
        return getPersonEmail();
    }

    public int getUserPk() {
        return getUserId();
    }

    public String getSocialLoginApiKey() {
        return prefs.getString(SOCIAL_LOGIN_API_KEY, null);
    }

    public boolean isSocialLoggedIn() {
        String username = getSocialLoginUsername();
        String apiKey = getSocialLoginApiKey();

        // The user counts as logged in only when both the username and the API key are non-blank
        // and a user id other than -1 is stored. For example, username "ann" with key "  " gives
        // false.
        return !(username == null || username.trim().isEmpty() || getUserId() == -1 || apiKey == null || apiKey.trim().isEmpty());
    }

    public void clearPrefs() {
        SharedPreferences.Editor editor = prefs.edit();
        // Removes every key, including the login values and user type, so afterwards
        // isSocialLoggedIn is false and getUserId returns -1.
        editor.clear();
        // apply updates the in-memory values at once and writes them to disk in the background.
        editor.apply();
    }


    public int getNextClickCount() {
        return prefs.getInt(NEXT_CLICK_COUNT, 0);
    }

    public int getUserId() {
        // -1 is the marker for "no user id stored", and isSocialLoggedIn relies on it.
        return prefs.getInt(USER_ID, -1);
    }

    public String getFacebookKeyHash() {
        return prefs.getString(FACEBOOK_KEYHASH, "N/A");
    }

    public void clearGstInitJson(String gst_init_json) {
        SharedPreferences.Editor editor = prefs.edit();
        // Storing null under a key removes that key from the preferences.
        editor.putString("gst_init_json", null);
        editor.apply();
    }

    public com.telsaza.telsaza.billing.UserType getUserType() {
        // When nothing is stored, FREE's int value is looked up. A stored int that has no entry in
        // the value map yields null.
        int type = prefs.getInt(USER_TYPE, com.telsaza.telsaza.billing.UserType.FREE.getValue());
        return com.telsaza.telsaza.billing.UserType.Companion.getValueMap().get(type);
    }

    /**
     * Each field is written through its own editor and apply. A null profile value removes that
     * key rather than storing text.
     */
    public static void saveUserProfile(Context context, UserProfile profile) {
        AppSharedPrefs prefs = getInstance(context);
        String name = profile.getName();
        SharedPreferences.Editor nameEditor = prefs.prefs.edit();
        nameEditor.putString(PERSON_NAME, name);
        nameEditor.apply();
        String email = profile.getEmail();
        SharedPreferences.Editor emailEditor = prefs.prefs.edit();
        emailEditor.putString(PERSON_EMAIL, email);
        emailEditor.apply();
        String picLink = profile.getUserImageUrl();
        SharedPreferences.Editor picEditor = prefs.prefs.edit();
        picEditor.putString(PERSON_PROFILE_PIC_LINK, picLink);
        picEditor.apply();
        String mobileNo = profile.getMobileNumber();
        SharedPreferences.Editor mobileEditor = prefs.prefs.edit();
        mobileEditor.putString(PERSON_MOBILE_NO, mobileNo);
        mobileEditor.apply();

        // A user type with no entry in the value map is saved as FREE, so a later getUserType
        // finds a known value.
        UserType userType = UserType.Companion.getValueMap().get(profile.getUserType());
        saveUserType(context, userType == null ? UserType.FREE : userType);
    }

    public static void saveUserType(Context context, UserType userType) {
        AppSharedPrefs prefs = getInstance(context);
        int value = userType.getValue();
        SharedPreferences.Editor editor = prefs.prefs.edit();
        editor.putInt(USER_TYPE, value);
        editor.apply();
    }
}
