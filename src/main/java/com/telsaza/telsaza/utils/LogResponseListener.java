/*
 * Logs each JSON response body at debug level under the ServerHit tag through one shared stateless
 * instance.
 */
package com.telsaza.telsaza.utils;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONObject;

public final class LogResponseListener<T> implements Response.Listener<JSONObject> {
    public static final LogResponseListener instance = new LogResponseListener<>();

    @Override
    public void onResponse(JSONObject jsonObject) {
        Log.d("ServerHit", jsonObject.toString());
    }
}
