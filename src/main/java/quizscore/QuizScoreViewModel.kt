package quizscore

import androidx.lifecycle.ViewModel
import quiz.data.QuizRepository

/** Held by the quiz screen; gives its list the quiz repository. */
class QuizScoreViewModel : ViewModel() {
    val repository: QuizRepository? = QuizRepository()
}
