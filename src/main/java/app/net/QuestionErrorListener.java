/*
 * Volley error listener for question requests. It logs the error and reports (false, null) to the
 * CountingRequestParams listener.
 */
package app.net;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telsaza.telsaza.utils.ServerHit;

public final class QuestionErrorListener implements Response.ErrorListener {

    public final ServerHit.CountingRequestParams listener;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {

        Log.e("ServerHit", volleyError.toString());
        listener.onResult(false, null);
    }

    public QuestionErrorListener(ServerHit.CountingRequestParams listener) {
        this.listener = listener;
    }
}
