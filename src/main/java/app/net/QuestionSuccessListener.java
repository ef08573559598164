/*
 * Volley success listener for question requests. It expects a JSONObject, converts it to text,
 * maps it with Gson to a QuestionAnswerModel, and reports (true, model).
 */
package app.net;

import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.telsaza.telsaza.models.QuestionAnswerModel;
import com.telsaza.telsaza.utils.ServerHit;

import org.json.JSONObject;

public final class QuestionSuccessListener<T> implements Response.Listener {

    public final ServerHit.CountingRequestParams listener;

    @Override
    public void onResponse(Object obj) {

        // The request must deliver a JSONObject. A cast or Gson error leaves this method uncaught,
        // and the listener is not called.
        JSONObject object = (JSONObject) obj;
        Log.d("ServerHit", object.toString());
        QuestionAnswerModel model = new Gson().fromJson(object.toString(), QuestionAnswerModel.class);
        listener.onResult(true, model);
    }

    public QuestionSuccessListener(ServerHit.CountingRequestParams listener) {
        this.listener = listener;
    }
}
