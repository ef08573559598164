/*
 * RecyclerView adapter that binds the given quiz list into the platform two-line row layout.
 * Holders are plain anonymous ViewHolders, and the two text views are looked up again on each
 * bind. A null list counts as empty. Rows get no click listeners of their own. Instead,
 * ItemTouchListener watches touches across the whole RecyclerView and reports the row under the
 * finger to ItemClickHandler, with that row's adapter position.
 */
package quiz.ui

import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telsaza.telsaza.quiz.QuizTopLevelModel

/** One row per quiz: its title and description. */
class QuizListAdapter(private val quizzes: List<QuizTopLevelModel.QuizPojo>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItemCount is 0 for a null list, so binding only happens when a list is present.
        val quiz = quizzes!![position]
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = quiz.title
        holder.itemView.findViewById<TextView>(android.R.id.text2).text = quiz.description
    }

    override fun getItemCount(): Int = quizzes?.size ?: 0

    interface ItemClickHandler {
        fun onItemClick(view: View, position: Int)
        fun onItemLongClick(view: View, position: Int)
    }

    /** Turns taps and long presses on a row into the handler's calls with the row's position. */
    class ItemTouchListener(context: Context?, recyclerView: RecyclerView, private val handler: ItemClickHandler) :
        RecyclerView.SimpleOnItemTouchListener() {
        private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true here makes detector.onTouchEvent report true on the up event of a
            // tap, which is what triggers onItemClick below.
            override fun onSingleTapUp(e: MotionEvent): Boolean = true

            override fun onLongPress(e: MotionEvent) {
                // A long press that lands off every row is ignored.
                val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return
                // getChildAdapterPosition gives NO_POSITION (-1) for a row whose adapter position
                // is unknown, and the handler receives that value as it is.
                handler.onItemLongClick(child, recyclerView.getChildAdapterPosition(child))
            }
        })

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val child = rv.findChildViewUnder(e.x, e.y)
            // Because of the short-circuit, the detector only sees events that land on a row; a
            // gesture that starts between rows is never fed to it.
            if (child != null && detector.onTouchEvent(e)) {
                handler.onItemClick(child, rv.getChildAdapterPosition(child))
            }
            // Always false, so the RecyclerView keeps its scrolling and the rows still get their
            // own touches.
            return false
        }
    }
}
