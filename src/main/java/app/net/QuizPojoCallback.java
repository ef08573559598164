/*
 * A Retrofit callback that passes a QuizPojo reply to a QuizPojoListener, or passes an error text
 * to it when the call fails at the network or conversion level.
 */
package app.net;

import android.util.Log;

import com.telsaza.telsaza.quiz.QuizTopLevelModel;

import app.listeners.QuizPojoListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class QuizPojoCallback implements Callback<QuizTopLevelModel.QuizPojo> {

    public final QuizPojoListener listener;

    public QuizPojoCallback(QuizPojoListener quizPojoListener) {
        this.listener = quizPojoListener;
    }

    @Override
    public void onFailure(Call<QuizTopLevelModel.QuizPojo> call, Throwable t) {
        Log.d("ServerHit", "onFailure: " + t.getMessage());
        // A throwable with no message is told by its name.
        String message = t.getMessage();
        // A throwable with no message is reported by its name.
        this.listener.onError(message != null ? message : t.toString());
    }

    @Override
    public void onResponse(Call<QuizTopLevelModel.QuizPojo> call, Response<QuizTopLevelModel.QuizPojo> response) {
        Log.d("ServerHit", "onResponse: " + response.body());
        // A non-2xx reply also arrives here, and Retrofit's body() is then null, so onSuccess can
        // receive null.
        this.listener.onSuccess(response.body());
    }
}
