package com.telsaza.telsaza.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuizDetailViewModel : ViewModel() {
    // Quiz whose questions are being answered
    lateinit var quizCache: QuizTopLevelModel.QuizPojo

    // Current question that's visible to the user
    val currentQuestion: MutableLiveData<QuizTopLevelModel.QuizPojo.Question> = MutableLiveData()

    // Text describing progress of the quiz
    val progress: MutableLiveData<String> = MutableLiveData()

    // State of the quiz
    val quizState: MutableLiveData<QuizState> = MutableLiveData()

    // Whether the answer chosen for the current question is correct
    val answerResult: MutableLiveData<Boolean> = MutableLiveData()

    // Index of current (visible) question
    var questionIndex = 0

    // Internals
    // =========
    private val job = Job()
    val scope = CoroutineScope(Dispatchers.Main + job)

    // An answer still waiting out its pause stops with the screen
    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    enum class QuizState {
        EMPTY,
        ALL_ANSWERED_ALREADY,       // All questions in this part of quiz answered by user
        QUIZ_ENDED                  // Quiz ended. No more questions exist in this part area
    }

    // Records the answer, shows whether it was correct and moves on to the next question after a pause
    fun onAnswerClicked(answer: QuizTopLevelModel.QuizPojo.Question.Answer) {
        scope.launch {
            // Runs on Dispatchers.Main, so the LiveData fields are set directly through value.
            // quizCache must be assigned and hold non-null questions before the first answer.
            val questions = quizCache.questions!!

            // Remember the user's answer
            val question = questions[questionIndex]
            question.userAnswer = answer.id

            // Show result (success / failure)
            answerResult.value = answer.correct
            // Keeps the right or wrong result on screen for two seconds before the next question
            // replaces it.
            delay(2000L)

            // For quiz not ended yet
            if (++questionIndex < questions.size) {
                // Progress is 1-based. For example, index 1 of 5 questions shows "2 of 5".
                progress.value = "${questionIndex + 1} of ${questions.size}"
                currentQuestion.value = questions[questionIndex]
            }
            // Ended
            else {
                // Reached once the index passes the last question. currentQuestion is left on the
                // last one.
                quizState.value = QuizState.QUIZ_ENDED
            }
        }
    }
}
