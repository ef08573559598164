package post

import app.listeners.QuizPojoListener
import com.telsaza.telsaza.quiz.QuizTopLevelModel.QuizPojo

/** Hands the post's quiz, or the reason there is none, to the screen's view model. */
class QuizFetchListener(private val viewModel: PostViewModel) : QuizPojoListener {
    override fun onSuccess(quiz: QuizPojo?) = viewModel.quizResult.postValue(Pair(null, quiz))

    override fun onError(message: String) = viewModel.quizResult.postValue(Pair(message, null))
}
