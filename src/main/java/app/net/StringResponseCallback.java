package app.net;

import com.telsaza.telsaza.utils.ServerHit;

import app.model.ResponseModel;

import retrofit2.Response;

public final class StringResponseCallback implements eg.b_2<ResponseModel> {

    public final ServerHit.StringCallback listener;

    public StringResponseCallback(ServerHit.StringCallback listener) {
        super();

        this.listener = listener;
    }

    @Override
    public void a(eg.a_2<ResponseModel> call, Throwable t) {

        // getMessage may be null, and null is passed on unchanged.
        listener.onResult(t.getMessage());
    }

    @Override
    public void b(eg.a_2<ResponseModel> call, Response<ResponseModel> response) {

        // String.valueOf on a null body yields the text "null", not a null reference.
        listener.onResult(String.valueOf(response != null ? response.body() : null));
    }
}
