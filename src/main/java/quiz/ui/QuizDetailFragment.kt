/*
 * Shows one quiz question at a time and reports answering progress to the host activity. onCreate
 * keeps only the questions whose userAnswer is -1, stores them in the view model, and seeds its
 * progress text and current question. Four observers then turn the view model's current question,
 * progress, quiz state and answer result into views, host callbacks and sounds. Option rows built
 * for a question are kept in correctOption and optionViews, and the answer-result observer styles
 * selectedOption and correctOption.
 */
package quiz.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.net.ImageLoader
import com.telsaza.gst.R
import com.telsaza.telsaza.quiz.QuizDetailViewModel
import com.telsaza.telsaza.quiz.QuizTopLevelModel
import quiz.data.SoundPlayer

class QuizDetailFragment : Fragment() {
    /**
     * Quiz read from the "quiz_pojo" argument with all its questions. The state callback passes
     * this one, not the filtered copy kept in the view model.
     */
    private var quizPojo: QuizTopLevelModel.QuizPojo? = null
    var viewModel: QuizDetailViewModel? = null
    private var view: View? = null
    private var questionText: TextView? = null
    private var sequenceText: TextView? = null
    private var optionsContainer: ViewGroup? = null
    private var figureImage: ImageView? = null

    /**
     * Option row the answer observer marks as the user's choice. While it is null, that observer
     * changes no row and only plays a sound.
     */
    var selectedOption: ViewGroup? = null
    /**
     * Row of the answer marked correct in the shown question; the answer observer draws it in the
     * correct style.
     */
    var correctOption: ViewGroup? = null

    /**
     * Each option row the question observer builds is appended here, in answer order.
     */
    var optionViews: MutableList<ViewGroup> = java.util.ArrayList<ViewGroup>()
    private lateinit var listener: QuizDetailFragInteractionListener

    /**
     * Callbacks implemented by the containing activity.
     */
    interface QuizDetailFragInteractionListener {
        fun onQuizStateChanged(
            quizPojo: QuizTopLevelModel.QuizPojo,
            quizState: QuizDetailViewModel.QuizState
        )

        fun onQuizPaused()
    }

    /**
     * Throws IllegalStateException when the host context does not implement the listener, so later
     * listener calls can rely on it being set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is QuizDetailFragInteractionListener) {
            listener = context
        } else {
            throw IllegalStateException("Forgot to implement QuizDetailFragInteractionListener i guess")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // The cast is to a non-null type, so arguments without a "quiz_pojo" entry make this
            // throw. Having no arguments at all leaves quizPojo null and skips all seeding below.
            quizPojo = arguments.getSerializable("quiz_pojo") as QuizTopLevelModel.QuizPojo
        }

        val model = ViewModelProvider(this).get(QuizDetailViewModel::class.java)
        viewModel = model
        val quiz = quizPojo
        if (quiz != null) {
            val quizQuestions = quiz.questions
            if (!quizQuestions.isNullOrEmpty()) {
                // only the questions the user has not answered yet
                val unansweredQuestions = quizQuestions.filter { s -> s.userAnswer == -1 }
                // A userAnswer of -1 marks an unanswered question. If every question is answered,
                // the state becomes ALL_ANSWERED_ALREADY and no current question or progress is
                // set.
                if (unansweredQuestions.isEmpty()) {
                    model.quizState?.value = QuizDetailViewModel.QuizState.ALL_ANSWERED_ALREADY
                } else {
                    // Copy of the quiz holding only the unanswered questions. The progress and
                    // current question below are taken from this copy, so they count only those
                    // questions.
                    val quizCache = QuizTopLevelModel.QuizPojo(
                        quiz.description,
                        quiz.id,
                        unansweredQuestions,
                        quiz.title
                    )
                    model.quizCache = quizCache
                    val cachedQuestions = quizCache.questions
                    if (cachedQuestions != null) {
                        // Progress is one-based: with questionIndex 0 and 5 unanswered questions
                        // it reads "1 of 5".
                        model.progress?.value = (model.questionIndex + 1)
                            .toString() + " of " + cachedQuestions.size
                        // An index past the end gives a null question, which the question observer
                        // ignores.
                        model.currentQuestion?.value =
                            if (cachedQuestions.size > model.questionIndex) cachedQuestions[model.questionIndex] else null
                    }
                }
            } else {
                // A quiz with null or no questions reports EMPTY.
                model.quizState?.value = QuizDetailViewModel.QuizState.EMPTY
            }
        }

        // Observers use the fragment as lifecycle owner, so they stay registered across rebuilt
        // views and write into whichever views onCreateView last looked up.
        viewModel?.currentQuestion?.observe(
            this,
            Observer { question ->
                if (question != null) {
                    questionText?.text = question.content

                    val figure = question.figure
                    if (figure != null) {
                        val image = figureImage
                        if (image != null) {
                            val imgLoader = ImageLoader()
                            imgLoader.loadImage(
                                activity!!,
                                figure,
                                image
                            )
                        }
                    }

                    // Rows of the previous question are cleared before the new question's answers
                    // are inflated.
                    optionsContainer?.removeAllViews()

                    val answers = question.answers
                    if (answers != null) {
                        // Each answer gets its own row with a click listener bound to this
                        // fragment, the answer list and the answer's index. The row whose answer
                        // is marked correct is remembered as correctOption.
                        for (index in answers.indices) {
                            val option = layoutInflater.inflate(R.layout.item_quiz_option, null)
                            val contentView =
                                option.findViewById<View>(R.id.item_text) as TextView
                            val rlOption = option.findViewById<View>(R.id.rlOption) as RelativeLayout
                            contentView.text = answers[index].content

                            optionsContainer?.addView(option)
                            if (answers[index].correct) {
                                correctOption = rlOption
                            }
                            option.setOnClickListener(
                                OptionClickListener(
                                    this,
                                    rlOption,
                                    answers,
                                    index
                                )
                            )
                            optionViews.add(rlOption)
                        }
                    }
                }
            }
        )


        // The remaining observers show the progress text, forward quiz state to the host and
        // render answer feedback.
        viewModel?.progress?.observe(this, progressObserver)

        viewModel?.quizState?.observe(this, quizStateObserver)

        viewModel?.answerResult?.observe(this, answerResultObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        view = inflater.inflate(R.layout.quiz_detail_fragment, container, false)
        figureImage = view?.findViewById(R.id.ivFigure)
        questionText = view?.findViewById(R.id.tvQuizQuestion)
        sequenceText = view?.findViewById(R.id.tvSequence)
        val scrollView = view?.findViewById<ScrollView>(R.id.scrollTop)
        optionsContainer = view?.findViewById(R.id.llQuizOptions)
        // A view built again while the fragment lives gets the current question and progress:
        // set once more, they reach the observers when the fragment starts.
        viewModel?.currentQuestion?.let { it.value = it.value }
        viewModel?.progress?.let { it.value = it.value }
        return view
    }

    override fun onPause() {
        super.onPause()
        // Tells the host every time the fragment pauses.
        listener.onQuizPaused()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //Observers

    private val quizStateObserver = Observer<QuizDetailViewModel.QuizState> { state ->
        val quiz = quizPojo
        // States reach the host only when a quiz argument was given, always paired with that full
        // quiz.
        if (quiz != null) listener.onQuizStateChanged(
            quiz,
            state
        )
    }

    private val progressObserver = Observer<String> { progress ->
        sequenceText?.text = progress
    }

    /**
     * The selected row is drawn first with a cross icon, then the correct row with a check. When
     * the user picked the correct row, the second styling overwrites the first. Text turns white
     * only while the fragment is attached to an activity.
     */
    private val answerResultObserver = Observer<Boolean> { isCorrect ->
        if (selectedOption != null) {
            selectedOption?.setBackgroundResource(R.drawable.round_rect_border_quiz_option_selected_item)
            selectedOption?.findViewById<ImageView>(R.id.imageSolution)
                ?.setImageResource(R.drawable.ic_clear)
            selectedOption?.findViewById<ImageView>(R.id.imageSolution)?.visibility = View.VISIBLE
            activity?.let {
                selectedOption!!.findViewById<TextView>(R.id.item_text)
                    .setTextColor(ContextCompat.getColor(it, R.color.text_view_white))
            }
        }

        //show positive feedback
        if (selectedOption != null) {
            correctOption?.setBackgroundResource(R.drawable.round_rect_border_quiz_option_correct_item)

            correctOption?.findViewById<ImageView>(R.id.imageSolution)
                ?.setImageResource(R.drawable.ic_correct)
            correctOption?.findViewById<ImageView>(R.id.imageSolution)?.visibility = View.VISIBLE
            activity?.let {
                correctOption!!.findViewById<TextView>(R.id.item_text)
                    .setTextColor(ContextCompat.getColor(it, R.color.text_view_white))
            }
        }

        // A null result plays the wrong-answer sound, the same as false.
        if (isCorrect == true) {
            SoundPlayer.play(SoundPlayer.soundChannel, R.raw.correct_answer, activity)
        } else {
            SoundPlayer.play(SoundPlayer.soundChannel, R.raw.wrong_answer, activity)
        }
    }
}
