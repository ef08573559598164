/*
 * Builds the score list shown after a quiz: one header row with the user's tally, percentage and
 * remark, one card per question with its options marked, and one footer row. getItemViewType
 * chooses the type by position, and that type decides which of the three holders
 * onCreateViewHolder inflates. onBindViewHolder then fills the holder from the single QuizPojo
 * passed in. The header's numbers are computed anew on each bind from every question's userAnswer
 * and its answers' isCorrect flags. Both retry buttons hand the same quiz to retryListener.
 */
package com.telsaza.telsaza.ui.quiz

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.net.AppSharedPrefs
import app.net.ImageLoader
import com.bumptech.glide.Glide
import com.telsaza.gst.R
import com.telsaza.telsaza.quiz.QuizTopLevelModel.QuizPojo

/**
 * activity serves for inflating option views, strings, colors and image loading; quiz is only read
 * here, never changed.
 */
class RecQuizScoreAdapter(
    val activity: Activity,
    val quiz: QuizPojo,
    var retryListener: (QuizPojo) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds one question card; its options container is emptied and refilled on each bind.
     */
    inner class QuestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card: CardView = itemView.findViewById(R.id.card)
        val optionsContainer: ViewGroup = itemView.findViewById(R.id.llQuizOptions)
        val questionImage: ImageView = itemView.findViewById(R.id.imageView)
        val questionText: TextView = itemView.findViewById(R.id.tvQuestion)
        val explanationText: TextView = itemView.findViewById(R.id.tvExplanation)
        val explanationLayout: ViewGroup = itemView.findViewById(R.id.llExplanation)
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val heyUserText: TextView = itemView.findViewById(R.id.tvHeyUser)
        val correctAnswersText: TextView = itemView.findViewById(R.id.tvQuestionCorrect)
        val scoreText: TextView = itemView.findViewById(R.id.tvScored)
        val remarksText: TextView = itemView.findViewById(R.id.tvRemarks)
        val tryAgainMsg: TextView = itemView.findViewById(R.id.tvTryAgainMsg)
        val retryButton: Button = itemView.findViewById(R.id.btnRetry)
    }

    inner class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tryAgainMsg: TextView = itemView.findViewById(R.id.tvTryAgainMsgFooter)
        val footerRetryButton: Button = itemView.findViewById(R.id.btnRetryFooter)
    }


    /**
     * Texts shown under the score; the header bind picks one from the percentage.
     */
    enum class Remarks(val value: String) {
        EXCELLENT("Excellent!"),
        VERY_GOOD("Very good"),
        GOOD("Good"),
        WORK_HARD("Need to study hard :/")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder
        // The view type values double as layout resource ids
        when {
            viewType == Type.ITEM.value -> {
                val view = inflater.inflate(Type.ITEM.value, parent, false)
                viewHolder = QuestionViewHolder(view)
            }
            viewType == Type.HEADER.value -> {
                val view = inflater.inflate(Type.HEADER.value, parent, false)
                viewHolder = HeaderViewHolder(view)
            }
            viewType == Type.FOOTER.value -> {
                val view = inflater.inflate(Type.FOOTER.value, parent, false)
                viewHolder = FooterViewHolder(view)
            }
            else -> throw NullPointerException("Invalid view type")
        }
        return viewHolder
    }


    // Questions plus one header and one footer
    override fun getItemCount(): Int {
        // With no question list, or an empty one, this is 2, so the header and footer still show.
        return (quiz.questions?.size ?: 0) + 2
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The header is tested first, so position 0 is never the footer. For example, 5
            // questions give header 0, cards 1 to 5 and footer 6.
            position == 0 -> Type.HEADER.value
            position == itemCount - 1 -> Type.FOOTER.value
            else -> Type.ITEM.value
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, adapterPosition: Int) {

        if (holder is QuestionViewHolder) {

            // Holders are recycled, so the options added for an earlier question must be removed
            // before new ones are added.
            holder.optionsContainer.removeAllViews()
            // Position 1 maps to question index 0 because the header takes position 0.
            val question = quiz.questions?.get(adapterPosition - 1)

            question?.figure?.let {
                ImageLoader().loadImage(activity, it, holder.questionImage)
            } ?: holder.questionImage.let {
                // no figure: a load still pending for the card stops, and its picture goes
                Glide.with(activity).clear(it)
                it.setImageDrawable(null)
            }

            // The number shown is the adapter position, so questions are numbered from 1.
            holder.questionText.text =
                activity.getString(R.string.question_content, adapterPosition, question?.content)
            question?.let {
                // The explanation block is shown only for non-empty text; a null explanation
                // counts as empty.
                (it.explanation ?: "").let { explanation ->
                    holder.explanationText.text = it.explanation
                    if (explanation.isNotEmpty()) {
                        holder.explanationLayout.visibility = View.VISIBLE
                    } else
                        holder.explanationLayout.visibility = View.GONE
                }
            }

            val options = question?.answers
            options?.let {

                for (option in it) {
                    // Each bind inflates fresh option views, so the styles set below start from
                    // the layout defaults and need no reset.
                    val view: View =
                        LayoutInflater.from(activity).inflate(R.layout.item_quiz_option, null)
                    val text = view.findViewById<View>(R.id.item_text) as TextView
                    val optionLayout = view.findViewById<View>(R.id.rlOption) as RelativeLayout
                    text.text = option.content
                    holder.optionsContainer.addView(view)

                    val image = optionLayout.findViewById<ImageView>(R.id.imageSolution)
                    val textView = optionLayout.findViewById<TextView>(R.id.item_text)

                    // Mark the user's choice first; a correct option is then shown as correct
                    if (option.id == question?.userAnswer) {
                        optionLayout.setBackgroundResource(R.drawable.round_rect_border_quiz_option_selected_item)
                        image.setImageResource(R.drawable.ic_clear)
                        image.visibility = View.VISIBLE
                        textView.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.text_view_white
                            )
                        )
                    }
                    // This runs after the user's-choice branch and overrides it. A chosen correct
                    // option shows the correct style and icon, a chosen wrong one keeps the cross,
                    // and a correct option nobody chose is marked as well.
                    if (option.isCorrect) {
                        optionLayout.setBackgroundResource(R.drawable.round_rect_border_quiz_option_correct_item)
                        image.setImageResource(R.drawable.ic_correct)
                        image.visibility = View.VISIBLE
                        textView.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.text_view_white
                            )
                        )
                    }

                }
            }


        } else if (holder is HeaderViewHolder) {

            // An answer counts only if the question was answered (userAnswer is not -1), its id
            // matches that choice and it is flagged correct.
            var correctAnswers = 0
            quiz.questions?.forEach { q ->
                q.answers?.forEach { a ->
                    if (q.userAnswer != -1 && q.userAnswer == a.id && a.isCorrect) {
                        correctAnswers += 1
                    }
                }
            }

            // A null list counts as 1 question, so the division is defined and the score is 0. An
            // empty list gives 0 through the else branch.
            val totalQuestions = quiz.questions?.size ?: 1
            // Integer division truncates: 7 right out of 9 gives 700 / 9 = 77, which falls in GOOD
            // below.
            val score: Int = if (totalQuestions > 0) {
                (correctAnswers * 100) / totalQuestions
            } else 0

            val personName =
                AppSharedPrefs.getInstance(activity)?.personName

            if (personName != null)
                holder.heyUserText.text = activity.getString(R.string.hey_user, personName)

            else holder.heyUserText.text = activity.getString(R.string.hey)

            holder.correctAnswersText.text =
                activity.getString(R.string.correct_answers_msg, correctAnswers, totalQuestions)
            holder.scoreText.text = activity.getString(R.string.you_scored, score)

            // With truncation, 4 of 5 gives exactly 80 and VERY_GOOD. Only a full score of 100
            // reaches EXCELLENT.
            val remark = when (score) {
                100 -> Remarks.EXCELLENT
                in 80..99 -> Remarks.VERY_GOOD
                in 60..79 -> Remarks.GOOD
                else -> Remarks.WORK_HARD
            }

            holder.remarksText.text = remark.value

            // Each bind sets a new listener that replaces the previous one, so a recycled header
            // fires only once per tap.
            holder.retryButton.setOnClickListener {
                retryListener(quiz)
            }
        } else if (holder is FooterViewHolder) {
            holder.footerRetryButton.setOnClickListener {
                retryListener(quiz)
            }
        }
    }


}
