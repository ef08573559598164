/*
 * Gives the app's signed Volley requests one JSON reply path: headers come from a subclass's C
 * through getHeaders, and the reply body is decoded and parsed into a JSONObject. A reply that
 * cannot be decoded or parsed becomes a ParseError for the error listener rather than a success.
 */
package network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * The app's base for its signed Volley requests: a JSON body (given as text or as a JSONObject),
 * a JSON object reply, and the headers its subclasses give in C().
 */
public abstract class JsonRequest extends com.android.volley.toolbox.JsonRequest<JSONObject> {
    public JsonRequest(int method, String url, String body, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }

    public JsonRequest(int method, String url, JSONObject body, Response.Listener listener, Response.ErrorListener errorListener) {
        // A null JSONObject becomes a null string, so no body is sent.
        this(method, url, body == null ? null : body.toString(), listener, errorListener);
    }

    /**
     * Subclasses return the full header map here, and getHeaders returns it as is, so Volley adds
     * no default headers of its own through this class.
     */
    public abstract Map<String, String> C() throws AuthFailureError;

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return C();
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset is taken from Content-Type, with PROTOCOL_CHARSET used when none is
            // given.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            // A body that is not a JSON object, such as an array or an empty reply, fails here and
            // reaches the error listener.
            return Response.error(new ParseError(e));
        }
    }
}
