/*
 * Volley success listener for comment downloads. It decodes the response text again, parses it as
 * a JSON array, maps it with Gson to CommentModel[], and passes the result on.
 */
package app.net;

import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.telsaza.telsaza.models.CommentModel;
import com.telsaza.telsaza.utils.ServerHit;

import java.io.UnsupportedEncodingException;

import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Parses a comment array and reports it. A JSON error is logged and reported as a failure.
 */
public final class CommentsSuccessListener<T> implements Response.Listener {

    public final ServerHit.CommentsCallback listener;

    @Override
    public void onResponse(Object obj) {

        // The request must deliver a String; any other type throws ClassCastException, which is
        // not caught here.
        String s = (String) obj;
        try {
            String decoded;
            try {
                // Re-decode the ISO-8859-1 response text with the app's charset
                byte[] bytes = s.getBytes("ISO-8859-1");
                decoded = new String(bytes, Charsets.UTF_8);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // On this path the text becomes empty, which JSONArray rejects, so control goes to
                // the JSONException branch and failure is reported.
                decoded = "";
            }
            Log.d("ServerHit", "Comment response: " + decoded);
            // Parsing into JSONArray first checks that the top level is an array; a JSON object or
            // empty text throws JSONException before Gson runs.
            JSONArray array = new JSONArray(decoded);
            // Gson mapping errors are not JSONException, so they pass out of this method without
            // the listener being told.
            CommentModel[] models = new Gson().fromJson(array.toString(), CommentModel[].class);
            listener.onComments(true, models);
        } catch (JSONException e) {
            Log.e("ServerHit", e.toString());
            listener.onComments(false, null);
        }
    }

    public CommentsSuccessListener(ServerHit.CommentsCallback listener) {
        this.listener = listener;
    }
}
