package quiz.data

import app.listeners.QuizListener
import app.net.QuizCallback
import com.telsaza.telsaza.utils.ServerHit

/** Fetches pages of quizzes from the app server. */
class QuizRepository {
    fun fetchQuizzes(username: String?, apiKey: String?, start: Int, listener: QuizListener) {
        ServerHit.getInstance().endPointService.getQuizzes(username, apiKey, "json", start)
            .enqueue(QuizCallback(listener))
    }
}
