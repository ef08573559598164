/*
 * Volley success listener that only logs each JSON reply under the ServerHit tag; callers needing
 * no result share the one instance.
 */
package com.telsaza.telsaza.utils;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONObject;

public final class NoOpSuccessListener implements Response.Listener<JSONObject> {
    public static final NoOpSuccessListener instance = new NoOpSuccessListener();

    @Override
    public void onResponse(JSONObject response) {
        Log.d("ServerHit", response.toString());
    }

}
