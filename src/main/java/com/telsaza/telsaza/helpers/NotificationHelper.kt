/*
 * Builds and posts system notifications on one channel and keeps the unread badge in step with the
 * database. show passes the app's launch intent to build and posts the result under id 0 through
 * notifyUser. loadNotificationsFromDBAndDisplay counts unread rows off the main thread and writes
 * the count back to the badge on the main thread.
 */
package com.telsaza.telsaza.helpers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationCompat
import com.telsaza.gst.R
import com.telsaza.telsaza.AnalyticsApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Push messages as system notifications, and the toolbar badge: the number of unread notifications stored in the database. */
class NotificationHelper {
    /** A plain notification: its tap opens the app. */
    fun show(context: Context, message: String?, title: String?) {
        // getLaunchIntentForPackage may return null, in which case build sets no tap action. Every
        // call posts under id 0, so each new notification replaces the previous one.
        notifyUser(context, build(context, message, title, context.packageManager.getLaunchIntentForPackage(context.packageName)), 0)
    }

    fun build(context: Context, message: String?, title: String?, intent: Intent?): Notification {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 26) {
            // Channels are required from API 26. Creating an existing channel id again does not
            // add a second channel, so this can run on every build.
            manager.createNotificationChannel(NotificationChannel(CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
        val builder = NotificationCompat.Builder(context, CHANNEL).setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title).setContentText(message).setAutoCancel(true)
        if (intent != null) {
            // NEW_TASK lets the activity start from the notification, which has no task of its
            // own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Request code 0 with FLAG_UPDATE_CURRENT means that, for intents that match, the
            // newest extras replace those of earlier pending intents. FLAG_IMMUTABLE is required
            // from API 31.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        }
        return builder.build()
    }

    fun notifyUser(context: Context, notification: Notification, id: Int) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(id, notification)
    }

    companion object {
        const val CHANNEL = "push"

        @JvmStatic
        fun loadNotificationsFromDBAndDisplay(badge: TextView?) {
            // With no database the badge is left untouched.
            val dao = AnalyticsApplication.getDatabase()?.notificationDao() ?: return
            GlobalScope.launch(Dispatchers.Main) {
                // The rows are read on IO and the badge is set on Main. For example, 3 rows with 1
                // read give "2" and a visible badge, while all rows read give 0 and the badge is
                // hidden.
                val unread = withContext(Dispatchers.IO) { dao.getAll().count { !it.isRead } }
                badge?.text = unread.toString()
                badge?.visibility = if (unread > 0) View.VISIBLE else View.GONE
            }
        }
    }
}
