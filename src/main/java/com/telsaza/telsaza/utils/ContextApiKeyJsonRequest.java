/*
 * Builds a JSON request signed with the stored API-key login, working from any Context rather than
 * only an Activity. The constructor forwards method, URL, JSON body and listeners to JsonRequest
 * and keeps the context for the preference lookup in C.
 */
package com.telsaza.telsaza.utils;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import network.JsonRequest;
import app.net.AppSharedPrefs;

public final class ContextApiKeyJsonRequest extends JsonRequest {

    public final Context context;

    public ContextApiKeyJsonRequest(ServerHit.Companion companion, Context ct, String taskId, JSONObject taskData, int post, String url, JSONObject data,
                             Response.Listener goodCallback, Response.ErrorListener errCallback) {
        super(post, url, data, goodCallback, errCallback);
        this.context = ct;
    }

    /**
     * Pass headers
     */
    @Override
    public Map<String, String> C()
            throws AuthFailureError {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        // The value takes the form ApiKey username:key; with username ann and key k1 it becomes
        // ApiKey ann:k1.
        String auth = "ApiKey " + AppSharedPrefs.getInstance(context).getSocialLoginUsername() + ":" + AppSharedPrefs.getInstance(context).getSocialLoginApiKey();
        headers.put("Authorization", auth);
        return headers;
    }
}
