package network;

import okhttp3.ResponseBody;
import quizscore.QuizScoreHandler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The server's answer to the quiz answers sent: taken on a 2xx reply, else failed with its reason. */
public final class QuizScoreCallback implements Callback<ResponseBody> {
    public final QuizScoreHandler handler;

    public QuizScoreCallback(QuizScoreHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        handler.onResult(response.isSuccessful(), response.isSuccessful() ? null : response.code() + " " + response.message());
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        handler.onResult(false, t.getMessage());
    }
}
