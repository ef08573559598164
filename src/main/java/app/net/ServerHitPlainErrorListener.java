package app.net;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telsaza.telsaza.utils.ServerHit;

public final class ServerHitPlainErrorListener implements Response.ErrorListener {

    public final ServerHit.StatusMessageCallback callback;

    public ServerHitPlainErrorListener(ServerHit.StatusMessageCallback callback) {
        this.callback = callback;
    }

    /**
     * Passes a Volley failure to StatusMessageCallback. It logs the error and reports false with a
     * null message.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        Log.e("ServerHit", volleyError.toString());
        callback.onStatus(false, null);
    }
}
