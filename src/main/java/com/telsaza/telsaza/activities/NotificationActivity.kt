/*
 * Shows stored notifications in a vertical list, marks them as read, and opens a screen that
 * matches the type of the tapped notification. onCreate wires up the saved-posts link and the
 * RecyclerView. It then starts a main-thread coroutine that loads every notification on the IO
 * dispatcher, updates each one as read, and binds a NotificationAdapter along with a touch
 * listener. The notifications field is shared state: pushReceiver replaces it with a fresh query
 * and a new adapter, and ItemClickListener reads it by position, so a tap resolves against
 * whichever list was loaded last.
 */
package com.telsaza.telsaza.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.NotificationAdapter
import app.net.AnalyticsUtils
import com.telsaza.gst.R
import com.telsaza.telsaza.AnalyticsApplication
import com.telsaza.telsaza.feature.savedposts.SavedPostsActivity
import com.telsaza.telsaza.models.db.NotificationModel
import com.telsaza.telsaza.ui.post.PostActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This activity gets the notification list from local db and bind in adapter.
 * Updates through Push receiver when new notification comes.
 */
class NotificationActivity : BaseActivity() {

    var recyclerView: RecyclerView? = null
    var adapter: NotificationAdapter? = null

    /**
     * Starts empty and is replaced by the initial load and by each push. ItemClickListener indexes
     * into this list directly, so it must stay the same list the current adapter shows.
     */
    var notifications: List<NotificationModel>? = ArrayList()


    /**
     * Hands the base class the single pushReceiver instance; the getter returns the same object on
     * every call.
     */
    override val notificationReceiver: BroadcastReceiver
        get() = pushReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)

        val tvSavedPosts : TextView = findViewById(R.id.tvSavedPosts)
        tvSavedPosts.visibility = View.VISIBLE


        // Logs an analytics event first, then opens SavedPostsActivity.
        tvSavedPosts.setOnClickListener {

            val application = application as AnalyticsApplication

            val tracker = application.getTracker()
            AnalyticsUtils.logEvent(
                tracker,
                "Notification",
                "Saved Post Notificaiton list",
                "Click",
                "Notification List",
                -1
            )

            val intent = Intent(applicationContext, SavedPostsActivity::class.java)
            startActivity(intent)

        }

        recyclerView = findViewById(R.id.recyclerViewNotifications)
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        recyclerView!!.setHasFixedSize(true)

        // use a linear layout manager
        val linearLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.layoutManager = linearLayoutManager
        recyclerView?.itemAnimator = DefaultItemAnimator()

        // Database reads and writes switch to IO so the main thread never blocks. If the database
        // is null, notifications keeps its initial empty list and an empty adapter is bound.
        GlobalScope.launch(Dispatchers.Main) {

            AnalyticsApplication.database?.let { db ->
                notifications = withContext(Dispatchers.IO) { db.notificationDao().getAll() } ?: emptyList()
            }

            // mark every loaded notification as read
            for (n in notifications ?: emptyList()) {
                // Each row is flagged and written in its own IO hop, so 20 notifications mean 20
                // sequential updates before the list appears. Every loaded item therefore already
                // counts as read when it is shown.
                n.isRead = true
                withContext(Dispatchers.IO) { AnalyticsApplication.database?.notificationDao()?.update(n) }
            }

            // bind to adapter
            adapter = NotificationAdapter(notifications, this@NotificationActivity)
            recyclerView?.adapter = adapter

            // Added only after the adapter is bound, and only once per onCreate. It needs a
            // non-null recyclerView and forwards taps to ItemClickListener.
            recyclerView?.addOnItemTouchListener(
                NotificationAdapter.ClickTouchListener(
                    context = this@NotificationActivity,
                    recyclerView = recyclerView!!,
                    listener = ItemClickListener(this@NotificationActivity)
                )
            )
        }
    }

    private val pushReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            GlobalScope.launch(Dispatchers.Main) {
                // Runs on Main and reads on IO. The notifications reference is replaced, and the
                // result is null when the database is null; a new adapter shows the new list.
                notifications = withContext(Dispatchers.IO) {
                    AnalyticsApplication.database?.notificationDao()?.getAllNotifications()
                }
                // The old adapter is discarded rather than updated. The touch listener added in
                // onCreate stays attached, and because it reads activity.notifications, taps now
                // resolve against this new list.
                adapter = NotificationAdapter(notifications, this@NotificationActivity).also { recyclerView?.adapter = it }
                // Jumps to the last index; for example, 5 notifications scroll to position 4.
                notifications?.let { recyclerView?.scrollToPosition(it.size - 1) }
            }
        }
    }

    /**
     * Gets clicks on adapter and handles the click
     */
    class ItemClickListener(private val activity: NotificationActivity) : NotificationAdapter.OnItemClickListener {

        override fun onItemClick(view: View, position: Int) {

            // get throws if position is outside the list. If the list is null, notification is
            // null: nothing opens, but the event below is still logged.
            val notification = activity.notifications?.get(position)


            val context = activity

            // based on type of notification, goto questionpage/categorypage/postpage/topic subscriptions
            if (notification!=null && notification.type != null && notification.type != "0")
            {
                // "1" opens the question, "2" the category, "3" the post within its category, and
                // "4" topic subscriptions; any other value opens nothing. The required ids use !!
                // and toInt, so a missing or non-numeric id throws here.
                when(notification.type)
                {
                    "1" -> {
                        val intent = Intent(context, QuestionPage::class.java)
                        intent.putExtra("id", notification.questionId!!.toInt())
                        context.startActivity(intent)
                    }
                    "2" -> {
                        val intent = Intent(context, CategoryActivity::class.java)
                        intent.putExtra("CATEGORY_ID", notification.categoryId!!.toInt())
                        context.startActivity(intent)
                    }
                    "3" -> {
                        val intent = Intent(context, PostActivity::class.java)
                        intent.putExtra("CATEGORY_ID", notification.categoryId!!.toInt())
                        intent.putExtra("POST_ID", notification.postId!!.toInt())
                        context.startActivity(intent)
                    }
                    "4" -> {
                        val intent = Intent(context, TopicSubscriptionActivity::class.java)
                        context.startActivity(intent)
                    }
                }
                    }


            // Runs after the navigation branch for every tap, including type "0" or a missing
            // notification, and uses the message as the label.
            val application = activity.application as AnalyticsApplication

            val tracker = application.getTracker()
            // notification list click analytics event
            AnalyticsUtils.logEvent(
                tracker,
                "Notification",
                "Notification list",
                "Click",
                notification?.message,
                -1
            )
        }

        /**
         * Long presses are ignored.
         */
        override fun onItemLongClick(view: View, position: Int) {

            // Do nothing
        }
    }


}
