package quiz.cache

import com.telsaza.telsaza.quiz.QuizTopLevelModel
import java.lang.ref.SoftReference

/** The quiz list last shown, kept while memory allows. */
object QuizCache {
    var quizModel: SoftReference<QuizTopLevelModel?>? = null
}
