package app.net;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telsaza.telsaza.utils.ServerHit;

public final class CommentsErrorListener implements Response.ErrorListener {

    public final ServerHit.CommentsCallback listener;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {

        // Only logs. The comments callback is not told about the failure.
        Log.e("ServerHit", "Comment download error: " + volleyError);
    }

    public CommentsErrorListener(ServerHit.CommentsCallback listener) {

        this.listener = listener;
    }
}
