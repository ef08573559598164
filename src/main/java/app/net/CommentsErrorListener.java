/*
 * Volley error listener for comment downloads. It logs the error and reports (false, null), so the
 * caller handles failure and success through the same CommentsCallback.
 */
package app.net;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telsaza.telsaza.utils.ServerHit;

public final class CommentsErrorListener implements Response.ErrorListener {

    public final ServerHit.CommentsCallback listener;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {

        Log.e("ServerHit", "Comment download error: " + volleyError);
        // The listener is used without a null check, so it must be non-null.
        listener.onComments(false, null);
    }

    public CommentsErrorListener(ServerHit.CommentsCallback listener) {

        this.listener = listener;
    }
}
