/*
 * Sends a request with a plain string body and an API-key Authorization header read from shared
 * preferences. The constructor passes method, URL, body text and listeners to JsonRequest and
 * keeps the activity for C to use when headers are built.
 */
package com.telsaza.telsaza.utils;

import android.app.Activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import network.JsonRequest;
import app.net.AppSharedPrefs;

public final class StringBodyApiKeyRequest extends JsonRequest {
    public final Activity activity;

    public StringBodyApiKeyRequest(Activity activity, String taskId, ServerHit.DoneCallback callback, int post, String url, String data,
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
        // The login is read on each call, so a login saved after construction is still the one
        // sent.
        String auth = "ApiKey " + AppSharedPrefs.getInstance(activity).getSocialLoginUsername() + ":" + AppSharedPrefs.getInstance(activity).getSocialLoginApiKey();
        headers.put("Authorization", auth);
        return headers;
    }
}
