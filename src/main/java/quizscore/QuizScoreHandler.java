package quizscore;

/** Tells the listener how sending the quiz answers ended. */
public final class QuizScoreHandler {
    public final QuizScoreListener listener;

    public QuizScoreHandler(QuizScoreListener listener) {
        this.listener = listener;
    }

    public void onResult(boolean success, String error) {
        if (success) {
            listener.onSuccess();
        } else {
            listener.onFailure(error);
        }
    }
}
