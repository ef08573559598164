package app.net;

import android.util.Log;

import com.android.volley.Response;
import com.telsaza.telsaza.utils.ServerHit;

import org.json.JSONObject;

public final class ServerHitJsonListener<T> implements Response.Listener {

    public final ServerHit.StatusMessageCallback callback;

    public ServerHitJsonListener(ServerHit.StatusMessageCallback callback) {
        this.callback = callback;
    }

    /**
     * The response must be a JSONObject or the cast throws. Its JSON text is passed on with status
     * true.
     */
    @Override
    public void onResponse(Object t) {
        JSONObject jsonObject = (JSONObject) t;
        Log.d("ServerHit", jsonObject.toString());

        callback.onStatus(true, jsonObject.toString());
    }

}
