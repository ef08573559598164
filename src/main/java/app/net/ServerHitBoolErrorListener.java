/*
 * Volley error listener that logs the error under the ServerHit tag and reports failure by calling
 * onDone(false) on the stored DoneCallback; ServerHitSuccessListener is its counterpart, calling
 * onDone(true).
 */
package app.net;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telsaza.telsaza.utils.ServerHit;

public final class ServerHitBoolErrorListener implements Response.ErrorListener {

    public final ServerHit.DoneCallback callback;

    public ServerHitBoolErrorListener(ServerHit.DoneCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        Log.e("ServerHit", volleyError.toString());
        callback.onDone(false);
    }
}
