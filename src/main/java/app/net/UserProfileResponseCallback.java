/*
 * Retrofit callback that reports a user profile. A network failure reports (false, null). Any
 * response, even non-2xx, reports true with the body.
 */
package app.net;

import com.telsaza.telsaza.models.UserProfile;
import com.telsaza.telsaza.utils.ServerHit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserProfileResponseCallback implements Callback<UserProfile> {

    public final ServerHit.UserProfileCallback listener;

    public UserProfileResponseCallback(ServerHit.UserProfileCallback listener) {
        super();

        this.listener = listener;
    }

    @Override
    public void onFailure(Call<UserProfile> call, Throwable t) {

        listener.onProfile(false, null);
    }

    @Override
    public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {

        // The body is null for a non-2xx reply, so true does not guarantee a profile; callers must
        // null-check it.
        listener.onProfile(true, response != null ? response.body() : null);
    }
}
