/*
 * Volley error listener that logs the error and reports failure as onResult(false, null), so the
 * stored Listener must accept a null second argument on this path.
 */
package app.net;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telsaza.telsaza.utils.ServerHit;

public final class ServerHitErrorListener implements Response.ErrorListener {

    public final ServerHit.Listener callback;

    public ServerHitErrorListener(ServerHit.Listener callback) {
        this.callback = callback;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        Log.e("ServerHit", volleyError.toString());
        callback.onResult(false, null);
    }
}
