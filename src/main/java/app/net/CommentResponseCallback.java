/*
 * A Volley success listener that logs the JSON response, parses it with Gson into a CommentModel
 * and passes it to the ServerHit listener with success true.
 */
package app.net;

import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.telsaza.telsaza.models.CommentModel;
import com.telsaza.telsaza.utils.ServerHit;

import org.json.JSONObject;

public final class CommentResponseCallback<T> implements Response.Listener {

    public final ServerHit.Listener listener;

    public CommentResponseCallback(ServerHit.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Object obj) {
        // The cast requires the request to deliver a JSONObject; any other response type throws
        // here.
        JSONObject json = (JSONObject) obj;
        Log.d("ServerHit", json.toString());
        this.listener.onResult(true, (CommentModel) new Gson().fromJson(json.toString(), CommentModel.class));
    }
}
