package app.listeners;

import com.telsaza.telsaza.quiz.QuizTopLevelModel;

/** Hears a page of quizzes the server sent, or why it could not be had. */
public interface QuizListener {
    void onSuccess(QuizTopLevelModel quizzes);

    void onError(String message);
}
