/*
 * Retrofit callback that reduces either result to a string. A failure passes the exception
 * message, which may be null. A response passes String.valueOf of the body, which is "null" when
 * there is no body, such as on a non-2xx reply. The caller cannot tell an error message from body
 * text.
 */
package app.net;

import com.telsaza.telsaza.utils.ServerHit;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StringResponseCallback implements Callback<JsonElement> {

    public final ServerHit.StringCallback listener;

    public StringResponseCallback(ServerHit.StringCallback listener) {
        super();

        this.listener = listener;
    }

    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {

        listener.onResult(t.getMessage());
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

        // Unlike the failure path, this path never passes a real null, only the text "null".
        listener.onResult(String.valueOf(response != null ? response.body() : null));
    }
}
