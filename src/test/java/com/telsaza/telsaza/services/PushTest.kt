/*
 * Feeds pushes into MyFirebaseMessagingService as a MESSAGING_EVENT intent whose extras are the
 * data fields. It then checks the stored notification row, the saved last message, the posted
 * notification and where a tap on it leads. The unread badge and the inbox screen are checked too.
 * Each push type is looked up under a fixed notification id, and a signed-out user or an unknown
 * type gets a plain notification under id 0 that opens MainActivity.
 */
package com.telsaza.telsaza.services

import com.telsaza.telsaza.TestApp.waitFor
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.telsaza.gst.R
import com.telsaza.telsaza.AnalyticsApplication
import com.telsaza.telsaza.activities.CategoryActivity
import com.telsaza.telsaza.activities.MainActivity
import com.telsaza.telsaza.activities.NotificationActivity
import com.telsaza.telsaza.activities.ProfileActivity
import com.telsaza.telsaza.activities.QuestionPage
import com.telsaza.telsaza.activities.TopicSubscriptionActivity
import com.telsaza.telsaza.helpers.NotificationHelper
import com.telsaza.telsaza.ui.post.PostActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pushes driven into the service as the platform delivers them (a MESSAGING_EVENT intent). */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * These are getters, not stored values, so each read uses the current test's application and
     * its NotificationManager shadow.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    companion object {
        // Retrofit hands replies to the main thread only on Android's VM, which it tells by this name.
        init { System.setProperty("java.vm.name", "Dalvik") }
    }

    @Before
    fun logIn() {
        // Every test starts signed in, and the signed-out test removes the API key afterwards.
        com.telsaza.telsaza.TestApp.signIn("ravi", "k2", 2)
    }

    private fun push(vararg data: Pair<String, String>) {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT")
        data.forEach { intent.putExtra(it.first, it.second) }
        // startCommand delivers the intent to the created service as a start command with start id
        // 1.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun questionPushIsStoredShownAndOpensItsQuestionFromTheInbox() {
        // A type 1 push carries a question id, so its notification must open QuestionPage for
        // question 5.
        push("id" to "7", "type" to "1", "question_id" to "5", "message" to "New answer", "date_time_created" to "2024-06-01 10:00:00")

        // LAST_NOTIFICATION holds the latest push as a string, and the test only checks that it
        // contains the message.
        assertTrue(android.preference.PreferenceManager.getDefaultSharedPreferences(app).getString("LAST_NOTIFICATION", "")!!.contains("New answer"))
        // The push is also written to the Room database under its own id, 7.
        assertEquals("New answer", runBlocking { AnalyticsApplication.database!!.notificationDao().getById(7) }!!.message)
        // A type 1 push is posted under notification id 2.
        val shown = manager.getNotification(2)
        assertEquals("New answer", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The intent saved inside the PendingIntent is what a tap on the notification would start.
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(QuestionPage::class.java.name, opens.component!!.className)
        assertEquals(5, opens.getIntExtra("id", 0))

        val badge = TextView(app)
        // The badge shows the unread count read from the database: 1 and visible now, then 0 and
        // GONE once the row has been opened below.
        NotificationHelper.loadNotificationsFromDBAndDisplay(badge)
        waitFor { badge.text == "1" && badge.visibility == View.VISIBLE }

        val inbox = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val list = inbox.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewNotifications)
        waitFor { list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals("New answer", row.findViewById<TextView>(R.id.tvNotificationMessage).text.toString())
        val time = SystemClock.uptimeMillis()
        // A DOWN and, 50 ms later, an UP at 5 px inside the row make a tap that the RecyclerView
        // delivers to that row.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, row.x + 5, row.y + 5, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, row.x + 5, row.y + 5, 0))
        val next = shadowOf(inbox).nextStartedActivity
        assertEquals(QuestionPage::class.java.name, next.component!!.className)
        assertEquals(5, next.getIntExtra("id", 0))

        // After the row was opened, the unread count read again is 0 and the badge is hidden.
        NotificationHelper.loadNotificationsFromDBAndDisplay(badge)
        waitFor { badge.text == "0" && badge.visibility == View.GONE }

        // a push while the inbox is open shows there too
        push("id" to "8", "type" to "1", "question_id" to "6", "message" to "Another answer", "date_time_created" to "2024-06-02 10:00:00")
        // The open inbox picks up the new push without being rebuilt, so its list grows to two
        // rows.
        waitFor { list.childCount == 2 }
    }

    /**
     * Returns the intent a tap on the notification with this id would start.
     */
    private fun opens(id: Int) = shadowOf(manager.getNotification(id).contentIntent).savedIntent

    @Test
    fun eachTypeOpensItsScreen() {
        // Each type has its own screen and notification id. Type 2 opens CategoryActivity (id 1,
        // with CATEGORY_ID) and type 3 opens PostActivity (id 3, with POST_ID). Types 4 and 5 open
        // topics and profile (ids 4 and 5), and type 6 opens an ACTION_VIEW of its url (id 6).
        push("id" to "9", "type" to "2", "category_id" to "1905", "message" to "m")
        assertEquals(CategoryActivity::class.java.name, opens(1).component!!.className)
        assertEquals(1905, opens(1).getIntExtra("CATEGORY_ID", 0))
        push("id" to "10", "type" to "3", "category_id" to "1905", "post_id" to "11", "message" to "m")
        assertEquals(PostActivity::class.java.name, opens(3).component!!.className)
        assertEquals(11, opens(3).getIntExtra("POST_ID", 0))
        push("id" to "11", "type" to "4", "message" to "m")
        assertEquals(TopicSubscriptionActivity::class.java.name, opens(4).component!!.className)
        push("id" to "12", "type" to "5", "message" to "m")
        assertEquals(ProfileActivity::class.java.name, opens(5).component!!.className)
        push("id" to "13", "type" to "6", "url" to "https://gst.example/rates", "message" to "m")
        assertEquals(Intent.ACTION_VIEW, opens(6).action)
        assertEquals("https://gst.example/rates", opens(6).dataString)
    }

    @Test
    fun signedOutUserGetsThePlainNotification() {
        // Once the API key is removed, the question push falls back to a single plain notification
        // under id 0 that opens MainActivity.
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().remove("SOCIAL_LOGIN_API_KEY").commit()
        push("id" to "14", "type" to "1", "question_id" to "5", "message" to "Hi")

        assertEquals(1, manager.allNotifications.size)
        assertEquals(MainActivity::class.java.name, opens(0).component!!.className)
    }

    @Test
    fun unknownTypeIsThePlainNotification() {
        // Type 9 is not one of the handled types, so the same plain notification as for a
        // signed-out user is shown, carrying the push's message.
        push("id" to "8", "type" to "9", "message" to "Hello")

        assertEquals(1, manager.allNotifications.size)
        val shown = manager.getNotification(0)
        assertEquals("Hello", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(MainActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
    }
}
