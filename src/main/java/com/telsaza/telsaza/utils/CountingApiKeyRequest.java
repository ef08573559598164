/*
 * Builds a JSON request that authorizes with the stored API-key login and counts header builds on
 * a shared ServerHit. Every call to C increments hit.headerBuildCount and logs the new total, so
 * all requests created with the same ServerHit add to one counter.
 */
package com.telsaza.telsaza.utils;

import android.app.Activity;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import network.JsonRequest;
import app.net.AppSharedPrefs;

public final class CountingApiKeyRequest extends JsonRequest {
    public final ServerHit hit;
    public final Activity activity;

    public CountingApiKeyRequest(ServerHit hit, Activity activity, String taskId, JSONObject taskData, ServerHit.CountingRequestParams callback, int post, String url, JSONObject data,
                          Response.Listener goodCallback, Response.ErrorListener errCallback) {
        super(post, url, data, goodCallback, errCallback);
        this.hit = hit;
        this.activity = activity;
    }

    /**
     * Pass headers
     */
    @Override
    public Map<String, String> C() throws AuthFailureError {
        // Unlike the other request types here, no Content-Type entry is set; this map holds only
        // Authorization.
        Map<String, String> headers = new HashMap<>();
        String auth = "ApiKey " + AppSharedPrefs.getInstance(activity).getSocialLoginUsername() + ":" + AppSharedPrefs.getInstance(activity).getSocialLoginApiKey();
        headers.put("Authorization", auth);
        // counts how often the headers were requested
        hit.headerBuildCount++;
        // Logs the value after the increment, so a counter that stood at 2 is reported as 3.
        Log.d("ServerHit", ("getHeaders: called: " + hit.headerBuildCount));
        return headers;
    }
}
