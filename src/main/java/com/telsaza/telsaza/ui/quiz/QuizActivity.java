/*
 * Runs the quiz flow in one container: a list screen first, then a detail screen for the chosen
 * quiz, then a score screen. The child fragments call back through the three listener interfaces,
 * and the screens are swapped through the fragment back stack. Finished answers are gathered into
 * a QuizScorePojo and sent to the server, and on success the list's adapter is refreshed.
 */
package com.telsaza.telsaza.ui.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import com.telsaza.gst.R;
import com.telsaza.telsaza.activities.BaseActivity;
import com.telsaza.telsaza.quiz.QuizDetailViewModel;
import com.telsaza.telsaza.quiz.QuizScorePojo;
import com.telsaza.telsaza.quiz.QuizTopLevelModel;
import com.telsaza.telsaza.utils.ServerHit;

import network.QuizScoreCallback;

import quizscore.QuizScoreHandler;
import quizscore.QuizScoreListener;
import quizscore.QuizScoreViewModel;

import quiz.ui.QuizDetailFragment;
import quiz.ui.QuizListFragment;

import java.util.HashMap;
import java.util.List;

import logging.LogTag;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class QuizActivity extends BaseActivity implements QuizListFragment.QuizListFragInteractionListener, QuizDetailFragment.QuizDetailFragInteractionListener, QuizScoreFragment.QuizScoreInteractionListener {

    /**
     * Obtained in onCreate from ViewModelProvider; onScoreLoaded sends nothing while it is null.
     */
    public QuizScoreViewModel detailViewModel;

    /**
     * Anchor view for Snackbar messages; a message is skipped while this is null.
     */
    public FrameLayout container;

    /**
     * Set only when onCreate builds the list fragment; adapter refreshes do nothing while it is
     * null.
     */
    public QuizListFragment questionsFragment;


    /**
     * Adds a fragment to the fragment manager.
     *
     * @param flag bit 1 selects the default container, bit 2 adds the transaction to the back stack
     */
    public static void addFragment(QuizActivity activity, Fragment fragment, int container, boolean addToBackStack, String tag, int flag) {

        // Bit 1 overrides the container argument with R.id.container, and bit 2 forces a back
        // stack entry whatever addToBackStack says. Example: flag 7 has both bits, so the score
        // screen lands in the default container and on the back stack.
        if ((flag & 1) != 0) {
            container = R.id.container;
        }

        if ((flag & 2) != 0) {
            addToBackStack = true;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // The fragment is added rather than replaced, so the screen beneath it stays in the
        // container.
        transaction.add(container, fragment, null);

        if (addToBackStack) {
            transaction.addToBackStack(null);
        }

        transaction.commit();
    }

    @Override
    public void onRetryClicked(QuizTopLevelModel.QuizPojo quizPojo) {
        // Every answer is reset to -1 so the detail screen starts the quiz afresh; a null question
        // list skips the reset.
        List<QuizTopLevelModel.QuizPojo.Question> list = quizPojo.getQuestions();
        if (list != null) {
            for (QuizTopLevelModel.QuizPojo.Question question : list) {
                question.setUserAnswer(-1);
            }

        }

        FragmentManager fragmentManager = getSupportFragmentManager();

        // The top entry (the score screen) is popped before the detail screen is added, so a retry
        // does not stack a new detail screen on top of the old score screen.
        fragmentManager.popBackStack();
        onQuizSelected(quizPojo);
    }

    @Override
    public void onQuizStateChanged(QuizTopLevelModel.QuizPojo quizPojo, QuizDetailViewModel.QuizState quizState) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // The top entry (the detail screen) is popped first so the score screen sits directly
        // above the list. A null state leaves only the list.
        fragmentManager.popBackStack();

        if (quizState != null) {

            // EMPTY adds no fragment and only shows a message over the list.
            switch (quizState) {
                case QUIZ_ENDED:
                    // Flag 7 puts the score screen in the default container and on the back stack;
                    // this case passes false to newInstance, where ALL_ANSWERED_ALREADY passes
                    // true.
                    addFragment(this, QuizScoreFragment.newInstance(quizPojo, false), 0, false, null, 7);
                    break;

                case ALL_ANSWERED_ALREADY:
                    addFragment(this, QuizScoreFragment.newInstance(quizPojo, true), 0, false, null, 7);
                    FrameLayout layout = container;

                    if (layout != null) {
                        String alreadyAnswered = getString(R.string.quiz_already_answered);

                        Intrinsics.checkNotNullExpressionValue(alreadyAnswered, "getString(R.string.quiz_already_answered)");
                        Snackbar.make(layout, alreadyAnswered, Snackbar.LENGTH_LONG).show();
                    }
                    break;

                case EMPTY:
                    layout = container;

                    if (layout != null) {
                        String noQuestions = getString(R.string.no_questions);

                        Intrinsics.checkNotNullExpressionValue(noQuestions, "getString(R.string.no_questions)");
                        Snackbar.make(layout, noQuestions, Snackbar.LENGTH_LONG).show();
                    }
            }

        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.quiz_activity);
        this.container = (FrameLayout) this.findViewById(R.id.container);
        this.detailViewModel = new ViewModelProvider(this).get(QuizScoreViewModel.class);
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // its own fragments and a second list would be added.
        if (savedInstanceState == null) {
            QuizListFragment listFragment;
            Intent intent = this.getIntent();
            Bundle extras;
            // TOP_MODEL is read from the launch intent; a missing extra, or a value that is not a
            // QuizTopLevelModel, gives the list a null param1.
            if (intent != null && (extras = intent.getExtras()) != null && extras.containsKey("TOP_MODEL")) {
                Intent topIntent = this.getIntent();
                Bundle topExtras;
                Object topModel;
                if (topIntent != null && (topExtras = topIntent.getExtras()) != null) {
                    topModel = topExtras.get("TOP_MODEL");
                } else {
                    topModel = null;
                }

                QuizTopLevelModel model = topModel instanceof QuizTopLevelModel ? (QuizTopLevelModel) topModel : null;

                listFragment = new QuizListFragment();
                Bundle args = new Bundle();
                args.putSerializable("param1", model);
                listFragment.setArguments(args);
            } else {
                listFragment = new QuizListFragment();
                Bundle args = new Bundle();
                args.putSerializable("param1", null);
                listFragment.setArguments(args);
            }

            this.questionsFragment = listFragment;
            // replace clears whatever sits in the container, and with no back stack entry the list
            // becomes the bottom screen.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, listFragment, null).commit();
        }
    }

    @Override
    public void onQuizPaused() {
        QuizListFragment listFragment = this.questionsFragment;

        // Redraws every list row; nothing happens if the list fragment or its adapter is not set.
        if (listFragment != null) {
            RecyclerView.Adapter adapter = listFragment.adapter;

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onQuizSelected(final QuizTopLevelModel.QuizPojo quizPojo) {
        Intrinsics.checkNotNullParameter(quizPojo, "quizPojo");
        Intrinsics.checkNotNullParameter(quizPojo, "quizPojo");
        // The quiz reaches the detail screen as the quiz_pojo argument. Flag 5 sets bit 1, so the
        // screen lands in R.id.container, and the back stack entry comes from the true
        // addToBackStack, so Back returns to the list.
        QuizDetailFragment quizDetailFragment = new QuizDetailFragment();
        Bundle args = new Bundle();

        args.putSerializable("quiz_pojo", quizPojo);

        quizDetailFragment.setArguments(args);
        addFragment(this, quizDetailFragment, 0, true, null, 5);
    }

    @Override
    public void onScoreLoaded(QuizTopLevelModel.QuizPojo quizPojo) {
        Intrinsics.checkNotNullParameter(quizPojo, "quizPojo");
        QuizScoreViewModel viewModel = this.detailViewModel;

        // Nothing is sent while the view model is null.
        if (viewModel != null) {
            QuizScoreListener listener = new QuizScoreListener() {
                @Override
                public void onSuccess() {
                    // On success the list is redrawn, so its rows reflect the submitted quiz.
                    QuizListFragment listFragment = QuizActivity.this.questionsFragment;
                    if (listFragment != null) {
                        RecyclerView.Adapter adapter = listFragment.adapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                }

                @Override
                public void onFailure(String error) {

                }
            };

            Intrinsics.checkNotNullParameter(quizPojo, "quizPojo");
            List<QuizTopLevelModel.QuizPojo.Question> questions = quizPojo.getQuestions();
            // A quiz with a null question list is never submitted.
            if (questions != null) {

                // Each question id, as text, maps to its chosen answer index, and an unanswered
                // question keeps -1 after a retry reset. A repeated id keeps the last question's
                // answer. Example: questions 3 and 7 answered 1 and -1 give {"3":1,"7":-1}.
                HashMap<String, Integer> answers = new HashMap<>();
                for (QuizTopLevelModel.QuizPojo.Question question : questions) {
                    String key = String.valueOf(question.getId());
                    int value = question.getUserAnswer();

                    answers.put(key, value);
                    Log.d(LogTag.getTag(viewModel), "Key: " + key + "  value: " + value);
                }

                QuizScorePojo quizScorePojo = new QuizScorePojo(String.valueOf(quizPojo.getId()), answers);

                ServerHit serverHit = ServerHit.Companion.getInstance();
                QuizScoreHandler handler = new QuizScoreHandler(listener);
                // The handler is built around the listener above and wrapped in the callback given
                // to enqueue, which runs the request without blocking this thread.
                serverHit.apiService.submitQuizScore(quizScorePojo).enqueue(new QuizScoreCallback(handler));
            }

        }
    }


}
