/*
 * A Retrofit callback that passes a QuizTopLevelModel reply to a QuizListener, or passes an error
 * text to it when the call fails.
 */
package app.net;

import android.util.Log;

import com.telsaza.telsaza.quiz.QuizTopLevelModel;

import app.listeners.QuizListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class QuizCallback implements Callback<QuizTopLevelModel> {

    public final QuizListener listener;

    public QuizCallback(QuizListener quizListener) {
        this.listener = quizListener;
    }

    @Override
    public void onFailure(Call<QuizTopLevelModel> call, Throwable t) {
        Log.d("ServerHit", "onFailure: " + t.getMessage());
        // A throwable with no message is told by its name.
        String message = t.getMessage();
        // A throwable with no message is reported by its name.
        this.listener.onError(message != null ? message : t.toString());
    }

    @Override
    public void onResponse(Call<QuizTopLevelModel> call, Response<QuizTopLevelModel> response) {
        Log.d("ServerHit", "onResponse: " + response.body());
        // Any reply, including a non-2xx one, goes to onSuccess. For an error status body() is
        // null, so the listener receives null.
        this.listener.onSuccess(response.body());
    }
}
