/*
 * Logs network errors under the ServerHit tag; one shared stateless instance serves every request
 * that uses it.
 */
package com.telsaza.telsaza.utils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LogErrorListener implements Response.ErrorListener {
    public static final LogErrorListener instance = new LogErrorListener();

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("ServerHit", "maxPostReached: " + error);
    }
}
