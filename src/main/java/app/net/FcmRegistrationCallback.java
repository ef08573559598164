/*
 * Retrofit callback that records whether token registration succeeded, in the preferences flag
 * "IS_USER_REGISTERED_ON_FCM". It uses the Context of the FcmTokenSender that created it. A
 * network failure stores false; a response stores true only for a 2xx reply. No listener is
 * notified, so the flag is the only outcome.
 */
package app.net;

import android.content.SharedPreferences;
import android.util.Log;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FcmRegistrationCallback implements Callback<ResponseBody> {

    /**
     * Only its context field is read here.
     */
    public final FcmTokenSender registrar;

    public FcmRegistrationCallback(FcmTokenSender registrar) {
        super();

        this.registrar = registrar;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

        Log.e("ServerHit", t.toString());
        // Writing false replaces any true stored by an earlier success.
        SharedPreferences.Editor editor = AppSharedPrefs.getInstance(registrar.context).preferences.edit();
        editor.putBoolean("IS_USER_REGISTERED_ON_FCM", false);
        editor.apply();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        Log.d("ServerHit", String.valueOf(response.body()));
        SharedPreferences.Editor editor = AppSharedPrefs.getInstance(registrar.context).preferences.edit();
        // Set true only when the server took it (a 2xx reply).
        editor.putBoolean("IS_USER_REGISTERED_ON_FCM", response.isSuccessful());
        editor.apply();
    }
}
