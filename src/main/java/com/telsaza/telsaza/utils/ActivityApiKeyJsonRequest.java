/*
 * Builds a JSON network request whose headers carry an API-key login read from the app's shared
 * preferences. The constructor passes method, URL, JSON body and the two listeners to JsonRequest
 * and keeps the activity, which C later uses to reach the preferences.
 */
package com.telsaza.telsaza.utils;

import android.app.Activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import network.JsonRequest;
import app.net.AppSharedPrefs;

public final class ActivityApiKeyJsonRequest extends JsonRequest {
    public final Activity activity;

    public ActivityApiKeyJsonRequest(Activity activity, String taskId, JSONObject taskData, ServerHit.JsonResultCallback callback, int post, String url, JSONObject data,
                              Response.Listener goodCallback, Response.ErrorListener errCallback) {
        super(post, url, data, goodCallback, errCallback);
        this.activity = activity;
    }

    /**
     * Pass headers
     */
    @Override
    public Map<String, String> C() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        // Both parts are read from the preferences on every call, so the header matches the login
        // stored at that moment; username ann with key k1 gives ApiKey ann:k1.
        String auth = "ApiKey " + AppSharedPrefs.getInstance(activity).getSocialLoginUsername() + ":" + AppSharedPrefs.getInstance(activity).getSocialLoginApiKey();
        headers.put("Authorization", auth);
        return headers;
    }
}
