/*
 * A Volley error listener that logs the error and reports failure to the ObjectModelListener as
 * false with a null model.
 */
package app.net;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telsaza.telsaza.utils.ServerHit;

public final class VolleyErrorCallback implements Response.ErrorListener {

    public final ServerHit.ObjectModelListener listener;

    public VolleyErrorCallback(ServerHit.ObjectModelListener objectModelListener) {
        this.listener = objectModelListener;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        Log.e("ServerHit", volleyError.toString());
        // A null model comes with false, so listeners must check the flag before using the model.
        this.listener.onResult(false, null);
    }
}
