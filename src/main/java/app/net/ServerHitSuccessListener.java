/*
 * Volley success listener that expects a JSONObject response, logs it under the ServerHit tag and
 * signals onDone(true); the response body is not handed to the callback.
 */
package app.net;

import android.util.Log;

import com.android.volley.Response;
import com.telsaza.telsaza.utils.ServerHit;

import org.json.JSONObject;

public final class ServerHitSuccessListener<T> implements Response.Listener {

    public final ServerHit.DoneCallback callback;

    public ServerHitSuccessListener(ServerHit.DoneCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object t) {
        JSONObject jsonObject = (JSONObject) t;
        Log.d("ServerHit", jsonObject.toString());

        callback.onDone(true);
    }

}
