/*
 * Signs in through a chain of callbacks: signIn checks the typed fields and posts them as JSON,
 * and the server's reply is kept in account. A returning user goes straight to openHome. A new
 * user goes through sendOtp and OTPPage, and the result comes back in onActivityResult, which then
 * calls openHome. account and mobile are set in signIn and read later by sendOtp, getParams and
 * openHome, so signIn must have succeeded before any of them runs. Every request failure goes to
 * loginFailed, which shows a toast and reports the status and body.
 */
package com.telsaza.telsaza.feature.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.telsaza.gst.R;
import com.telsaza.telsaza.activities.MainActivity;
import com.telsaza.telsaza.models.UserProfile;
import com.telsaza.telsaza.others.OTPPage;
import com.telsaza.telsaza.utils.ServerHit;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.net.ApiUrls;
import app.net.AppSharedPrefs;

/**
 * Sign-in. The account's name and e-mail (typed here in place of the device's account picker) go
 * to the app server's social login. A new user then confirms a phone number with the OTP the OTP
 * service sends (OTPPage). The session BaseActivity checks (user id, username, API key) and the
 * profile are then stored and home opens.
 */
public class LoginActivity extends AppCompatActivity {
    /**
     * Ties the OTPPage launch in sendOtp to its result in onActivityResult; any other request code
     * is ignored there.
     */
    private static final int OTP_REQUEST = 41;

    private EditText nameField, emailField, phoneField;
    /** The social login's reply, kept until the phone is confirmed. */
    private JSONObject account;
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        nameField = findViewById(R.id.etName);
        emailField = findViewById(R.id.etEmail);
        phoneField = findViewById(R.id.etPhone);
        findViewById(R.id.btnLogin).setOnClickListener(v -> signIn());
    }

    private void signIn() {
        String name = nameField.getText().toString().trim();
        String email = emailField.getText().toString().trim();
        mobile = phoneField.getText().toString().trim();
        // The phone must be exactly ten digits after trimming. For example, "98765 43210" fails
        // because of the inner space, and "+919876543210" fails because of the plus sign and its
        // extra digits.
        if (name.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches() || !mobile.matches("\\d{10}")) {
            Toast.makeText(this, R.string.login_fields_needed, Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("name", name).put("email", email).put("mobile_number", mobile);
        } catch (JSONException e) {
            // The keys are literals and the values are strings, so put is not expected to throw
            // here; if it does, the exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        ServerHit.companion.addToQueue(new JsonObjectRequest(Request.Method.POST, ApiUrls.getSocialLoginUrl(), body,
                reply -> {
                    // The reply is kept before branching because openHome reads it, either at once
                    // or after the OTP result arrives.
                    account = reply;
                    // optBoolean gives false when is_new_user is missing, so such a reply is
                    // treated as a returning user.
                    if (reply.optBoolean("is_new_user")) sendOtp(name, email);
                    else openHome();
                },
                error -> loginFailed(error, email)), this);
    }

    /** Asks the OTP service to send a code to the phone, then lets OTPPage check it. */
    private void sendOtp(String name, String email) {
        // The fields go as form parameters through getParams rather than as a JSON body, and the
        // host is the OTP service's, not the main API's.
        ServerHit.companion.addToQueue(new StringRequest(Request.Method.POST, ApiUrls.otpHost + "api/regenerate_otp/",
                reply -> startActivityForResult(new Intent(this, OTPPage.class).putExtra("name", name)
                        .putExtra("email", email).putExtra("mobile", mobile).putExtra("officeEmail", "")
                        .putExtra("profilePicLink", "").putExtra("isUserNew", "1"), OTP_REQUEST),
                error -> loginFailed(error, email)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("email", email);
                return params;
            }
        }, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result extra of 1 counts as confirmed. Cancelling, another value or missing data
        // leaves the user on this screen with account still held.
        if (requestCode == OTP_REQUEST && resultCode == RESULT_OK && data != null && data.getIntExtra("result", 0) == 1) {
            openHome();
        }
    }

    private void openHome() {
        // Gson maps the reply's fields onto UserProfile; the typed phone fills the number only
        // when the reply has none.
        UserProfile profile = new Gson().fromJson(account.toString(), UserProfile.class);
        if (profile.getMobileNumber() == null) profile.withMobileNumber(mobile);
        AppSharedPrefs.saveUserProfile(this, profile);
        // A missing user_id is stored as -1. A missing username or api_key passes null to
        // putString, and SharedPreferences treats that as removing the key.
        AppSharedPrefs.getInstance(this).prefs.edit()
                .putInt("USER_ID", account.optInt("user_id", -1))
                .putString("SOCIAL_LOGIN_USERNAME", account.optString("username", null))
                .putString("SOCIAL_LOGIN_API_KEY", account.optString("api_key", null))
                .apply();
        startActivity(new Intent(this, MainActivity.class));
        // finish takes login off the back stack, so Back from home does not return here.
        finish();
    }

    private void loginFailed(VolleyError error, String email) {
        Toast.makeText(this, R.string.login_failed, Toast.LENGTH_LONG).show();
        // networkResponse is null when no HTTP reply arrived, for example on a timeout or with no
        // connection, hence the -1 status and null body.
        NetworkResponse response = error.networkResponse;
        ServerHit.companion.reportSocialLoginError(this, "Sign-in failed", email, "typed in",
                response == null ? -1 : response.statusCode,
                response == null ? null : new String(response.data), String.valueOf(error));
    }
}
