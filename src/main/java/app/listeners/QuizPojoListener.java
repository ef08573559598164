package app.listeners;

import com.telsaza.telsaza.quiz.QuizTopLevelModel;

/** Hears the quiz the server sent, or why it could not be had. */
public interface QuizPojoListener {
    void onSuccess(QuizTopLevelModel.QuizPojo quiz);

    void onError(String message);
}
