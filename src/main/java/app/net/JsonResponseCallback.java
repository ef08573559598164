/*
 * A Volley success listener that logs the JSON response, parses it with Gson into an ObjectModel
 * and passes it to the ObjectModelListener with success true.
 */
package app.net;

import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.telsaza.telsaza.models.ObjectModel;
import com.telsaza.telsaza.utils.ServerHit;

import org.json.JSONObject;

public final class JsonResponseCallback<T> implements Response.Listener {

    public final ServerHit.ObjectModelListener listener;

    public JsonResponseCallback(ServerHit.ObjectModelListener objectModelListener) {
        this.listener = objectModelListener;
    }

    @Override
    public void onResponse(Object obj) {
        // The request must deliver a JSONObject; any other response type makes this cast throw.
        JSONObject json = (JSONObject) obj;
        Log.d("ServerHit", json.toString());
        this.listener.onResult(true, (ObjectModel) new Gson().fromJson(json.toString(), ObjectModel.class));
    }
}
