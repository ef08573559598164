/*
 * Shows the result of a finished quiz as a list and passes score and retry events to the host
 * activity. A QuizPojo and a result-shown flag go in through newInstance as arguments. onCreate
 * reads them, onCreateView inflates the root view, and onActivityCreated attaches a
 * RecQuizScoreAdapter and reports the score. The host must implement QuizScoreInteractionListener,
 * which onAttach checks first.
 */
package com.telsaza.telsaza.ui.quiz

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telsaza.gst.R
import com.telsaza.telsaza.quiz.QuizTopLevelModel.QuizPojo
import quizscore.QuizScoreViewModel

private const val ARG_QUIZ = "param1"
private const val ARG_RESULT_SHOWN = "param2"

class QuizScoreFragment : Fragment() {

    private lateinit var quizPojo: QuizPojo
    private var resultShown: Boolean = false
    private lateinit var rootView: View
    private lateinit var listener: QuizScoreInteractionListener

    /**
     * The host receives onRetryClicked when either the header or the footer retry button in the
     * list is tapped.
     */
    interface QuizScoreInteractionListener {
        fun onScoreLoaded(pojo: QuizPojo)
        fun onRetryClicked(quizPojo: QuizPojo)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val viewModel = ViewModelProvider(this).get(QuizScoreViewModel::class.java)

        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL

        // rootView is set in onCreateView, which the framework calls before this method, so the
        // list is found in the inflated quiz_score_fragment layout.
        rootView.findViewById<RecyclerView>(R.id.rvScore).layoutManager = mLayoutManager
        rootView.findViewById<RecyclerView>(R.id.rvScore).itemAnimator = DefaultItemAnimator()
        // The adapter is set only while the fragment has an activity; its retry lambda gets the
        // quiz and hands it to the host.
        rootView.findViewById<RecyclerView>(R.id.rvScore).adapter =
            activity?.let {
                RecQuizScoreAdapter(it, quizPojo) { listener.onRetryClicked(it) }
            }

        // Report the result only once, not when the fragment is recreated: the flag is kept in
        // the arguments, which a recreated fragment reads again
        if (!resultShown) {
            listener.onScoreLoaded(quizPojo)
            resultShown = true
            arguments?.putBoolean(ARG_RESULT_SHOWN, true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach either sets listener or throws, so later uses of listener never meet an unset
        // property.
        if (context is QuizScoreInteractionListener)
            listener = context
        else
            throw IllegalStateException("Forgot to implement QuizScoreInteractionListener i guess")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Needs the arguments from newInstance: a missing quiz makes this cast fail, and
            // absent arguments leave quizPojo unset, so onActivityCreated throws.
            quizPojo = it.getSerializable(ARG_QUIZ) as QuizPojo
            resultShown = it.getBoolean(ARG_RESULT_SHOWN)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.quiz_score_fragment, container, false)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(quizPojo: QuizPojo, resultShown: Boolean) =
            QuizScoreFragment().apply {
                // Both values live in the arguments bundle, so a fragment recreated by the
                // framework gets them back.
                arguments = Bundle().apply {
                    putSerializable(ARG_QUIZ, quizPojo)
                    putBoolean(ARG_RESULT_SHOWN, resultShown)
                }
            }
    }
}
