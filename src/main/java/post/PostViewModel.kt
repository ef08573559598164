package post

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The post screen's quiz fetch result: a Pair of the error text (or null) and the quiz (or null). */
class PostViewModel : ViewModel() {
    val quizResult = MutableLiveData<Any?>()
}
