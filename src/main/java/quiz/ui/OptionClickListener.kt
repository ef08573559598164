package quiz.ui

import android.view.View
import android.widget.RelativeLayout
import com.telsaza.telsaza.quiz.QuizTopLevelModel

/** Answers the current question with the tapped option; the options take no further taps. */
class OptionClickListener(
    private val fragment: QuizDetailFragment,
    private val option: RelativeLayout,
    private val answers: List<QuizTopLevelModel.QuizPojo.Question.Answer>,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.selectedOption = option
        for (view in fragment.optionViews) view.setOnClickListener(null)
        fragment.viewModel?.onAnswerClicked(answers[index])
    }
}
