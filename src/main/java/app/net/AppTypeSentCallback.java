/*
 * Handles the reply to a Retrofit call that reports the app type. When saveToPrefs is set, it
 * stores the outcome in the shared preferences flag "IS_APP_TYPE_SENT_TO_SERVER", then passes the
 * same outcome to an optional BooleanCallback. Both paths run in the same order: log, write the
 * flag, then notify.
 */
package app.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.telsaza.telsaza.utils.ServerHit;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AppTypeSentCallback implements Callback<ResponseBody> {

    public final boolean saveToPrefs;
    public final Context context;
    public final ServerHit.BooleanCallback listener;

    public AppTypeSentCallback(boolean saveToPrefs, Context context, ServerHit.BooleanCallback listener) {
        super();

        this.saveToPrefs = saveToPrefs;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

        String errorMessage = t.getMessage();
        if (errorMessage != null) {
            Log.e("ServerHit", errorMessage);
        }

        // A network failure writes false, so any true stored earlier is overwritten.
        if (saveToPrefs) {
            SharedPreferences.Editor editor = AppSharedPrefs.getInstance(context).preferences.edit();
            editor.putBoolean("IS_APP_TYPE_SENT_TO_SERVER", false);
            editor.apply();
        }

        if (listener != null) {
            listener.onResult(false);
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        // The body is null for a non-2xx reply; String.valueOf logs "null" instead of throwing.
        Log.d("ServerHit", String.valueOf(response.body()));

        if (saveToPrefs) {
            SharedPreferences.Editor editor = AppSharedPrefs.getInstance(context).preferences.edit();
            // Set true only when the server took it (a 2xx reply).
            editor.putBoolean("IS_APP_TYPE_SENT_TO_SERVER", response.isSuccessful());
            editor.apply();
        }

        if (listener != null) {
            // A reply that reached the server but was not 2xx still reports false, matching the
            // stored flag.
            listener.onResult(response.isSuccessful());
        }
    }
}
