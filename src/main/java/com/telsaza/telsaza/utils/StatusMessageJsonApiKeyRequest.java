/*
 * Builds a JSON request signed with the API-key login stored in shared preferences, with a JSON
 * Content-Type. The constructor forwards method, URL, body and listeners to JsonRequest and keeps
 * the activity, which C needs to reach the preferences.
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

public final class StatusMessageJsonApiKeyRequest extends JsonRequest {
    public final Activity activity;

    public StatusMessageJsonApiKeyRequest(Activity activity, String s, JSONObject data, ServerHit.StatusMessageCallback callback, int method, String url, JSONObject jsonObject,
                           Response.Listener goodCallback, Response.ErrorListener errCallback) {
        super(method, url, jsonObject, goodCallback, errCallback);
        this.activity = activity;
    }

    @Override
    public Map<String, String> C() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        // Built at call time from the preferences; username ann with key k1 gives ApiKey ann:k1.
        String auth = "ApiKey " + AppSharedPrefs.getInstance(activity).getSocialLoginUsername() + ":" + AppSharedPrefs.getInstance(activity).getSocialLoginApiKey();
        headers.put("Authorization", auth);
        return headers;
    }
}
