package com.telsaza.telsaza.helpers

import android.view.View
import android.widget.TextView
import com.telsaza.telsaza.AnalyticsApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The toolbar badge: the number of unread notifications stored in the database. */
object NotificationHelper {
    @JvmStatic
    fun loadNotificationsFromDBAndDisplay(badge: TextView?) {
        val dao = AnalyticsApplication.getDatabase()?.notificationDao() ?: return
        GlobalScope.launch(Dispatchers.Main) {
            val unread = withContext(Dispatchers.IO) { dao.getAll().count { !it.isRead } }
            badge?.text = unread.toString()
            badge?.visibility = if (unread > 0) View.VISIBLE else View.GONE
        }
    }
}
