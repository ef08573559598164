/*
 * Reduces a Retrofit call that returns a raw ResponseBody to one boolean for a
 * ServerHit.BooleanCallback, without reading the body.
 */
package app.net;

import android.util.Log;

import com.telsaza.telsaza.utils.ServerHit;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResultCallback implements Callback<ResponseBody> {
    public final ServerHit.BooleanCallback callback;

    public ResultCallback(ServerHit.BooleanCallback booleanCallback) {
        this.callback = booleanCallback;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        String message = t.getMessage();
        if (message != null) {
            Log.e("ServerHit", message);
        }
        // A network or conversion failure reports false, after logging the message when there is
        // one.
        this.callback.onResult(false);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Only a 2xx reply counts as true; an error status from the server reports false.
        this.callback.onResult(response.isSuccessful());
    }
}
