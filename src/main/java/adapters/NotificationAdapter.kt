/*
 * Shows stored notifications as rows of the notification_item layout, each with its message and
 * time, and turns taps and long presses on those rows into OnItemClickListener calls. The adapter
 * reads the list it was given at each bind and reports zero rows when that list is null, so
 * RecyclerView never binds a row in that case. ClickTouchListener is attached to the RecyclerView
 * separately and passes each touch over a row through a GestureDetector, which decides between a
 * tap and a long press.
 */
package adapters

import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telsaza.gst.R
import com.telsaza.telsaza.models.db.NotificationModel

/** The notification inbox's rows: each stored notification's message and time. */
class NotificationAdapter(private val notifications: List<NotificationModel>?, private val context: Context) :
        RecyclerView.Adapter<NotificationAdapter.Holder>() {

    /**
     * Finds the two text views once per inflated row, so binding a recycled row only sets text.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val message: TextView = view.findViewById(R.id.tvNotificationMessage)
        val time: TextView = view.findViewById(R.id.tvNotificationTime)
    }

    /**
     * The row gets the parent's layout params, but attachToRoot is false because RecyclerView
     * attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(context).inflate(R.layout.notification_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.message.text = notifications!![position].message
        holder.time.text = notifications[position].dateTime
    }

    /**
     * A null list counts as empty.
     */
    override fun getItemCount() = notifications?.size ?: 0

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
        fun onItemLongClick(view: View, position: Int)
    }

    /** Turns taps and long presses on a row into the listener's calls with the row's position. */
    class ClickTouchListener(context: Context, recyclerView: RecyclerView, private val listener: OnItemClickListener) :
            RecyclerView.SimpleOnItemTouchListener() {
        /**
         * Because onSingleTapUp returns true, detector.onTouchEvent reports true on the lifting
         * event of a tap, which is the case onInterceptTouchEvent acts on.
         */
        private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent) = true

            override fun onLongPress(e: MotionEvent) {
                // A long press where no row is under the finger calls nothing.
                recyclerView.findChildViewUnder(e.x, e.y)?.let { listener.onItemLongClick(it, recyclerView.getChildAdapterPosition(it)) }
            }
        })

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val child = rv.findChildViewUnder(e.x, e.y)
            // Events outside any row never reach the detector, because the null check
            // short-circuits first.
            if (child != null && detector.onTouchEvent(e)) listener.onItemClick(child, rv.getChildAdapterPosition(child))
            // Returning false leaves every event with the RecyclerView and its rows, so scrolling
            // still works.
            return false
        }
    }
}
