/*
 * Fetches one page of quizzes through the repository, using the user's name and API key, or nulls
 * when there is no credentials provider. Results go to LiveData with postValue, so a callback may
 * arrive on any thread. On a load-more, with a model already shown and a non-null new page, the
 * new page's objects are appended to the shown model's list in place. Its meta is replaced and the
 * same object is posted again. Error messages go to errorMessage.
 */
package quiz.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.listeners.QuizListener
import com.telsaza.telsaza.quiz.QuizTopLevelModel

/** Pages of quizzes for the list; a further page is added to the model already shown. */
class QuizListViewModel(
    private val credentials: UserCredentialsProvider?,
    private val repository: QuizRepository
) : ViewModel() {
    val errorMessage = MutableLiveData<String>()
    val quizData = MutableLiveData<QuizTopLevelModel>()

    fun fetch(start: Int = 0, loadMore: Boolean = false) {
        repository.fetchQuizzes(credentials?.getUsername(), credentials?.getApiKey(), start, object : QuizListener {
            override fun onSuccess(quizzes: QuizTopLevelModel?) {
                val shown = quizData.value
                // Example: 20 quizzes shown and a page of 10 arriving with loadMore gives the same
                // model holding 30, with the second page's meta.
                if (loadMore && shown != null && quizzes != null) {
                    (shown.objects as MutableList).addAll(quizzes.objects)
                    shown.meta = quizzes.meta
                    quizData.postValue(shown)
                } else {
                    // A first fetch, a plain refresh, or a load-more before anything is shown
                    // replaces the model; a null result is posted as well.
                    quizData.postValue(quizzes)
                }
            }

            override fun onError(message: String) {
                errorMessage.postValue(message)
            }
        })
    }
}
