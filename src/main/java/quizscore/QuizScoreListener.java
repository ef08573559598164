package quizscore;

/** Hears whether the server took the quiz answers. */
public interface QuizScoreListener {
    void onSuccess();

    void onFailure(String error);
}
