/*
 * Receives Firebase Cloud Messaging pushes, turns each one into a NotificationModel and shows it.
 * onMessageReceived builds the model, saves a text copy of the latest message in shared
 * preferences, then calls showNotification. showNotification stores the model in the app database,
 * picks a plain or type-specific notification whose tap intent opens a matching screen, and sends
 * a broadcast. onMessageReceived sends a second broadcast once that returns. A throw anywhere in
 * this chain is caught and printed in onMessageReceived, and any steps that had not yet run are
 * skipped.
 */
package com.telsaza.telsaza.services

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.core.content.edit
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.telsaza.gst.R
import com.telsaza.telsaza.AnalyticsApplication
import com.telsaza.telsaza.activities.CategoryActivity
import com.telsaza.telsaza.activities.ProfileActivity
import com.telsaza.telsaza.activities.QuestionPage
import com.telsaza.telsaza.activities.TopicSubscriptionActivity
import com.telsaza.telsaza.models.db.NotificationModel
import com.telsaza.telsaza.ui.post.PostActivity
import app.net.AppSharedPrefs
import app.net.FcmTokenSender
import app.net.NotificationBuilder
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.telsaza.telsaza.utils.ServerHit
import com.telsaza.telsaza.helpers.NotificationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        try {
            Log.d(TAG, "From: " + message.from)
            Log.d(TAG, "Data: " + message.data.toString())
            Log.d(TAG, "Complete remote message: $message")

            val model = NotificationBuilder.buildNotification(message)

            val prefs = AppSharedPrefs.getInstance(this)
            // The raw data map and the model's string form are joined into one value that each
            // message overwrites, so only the latest one is kept.
            val lastNotification = "${message.data} ----------- $model"
            prefs.prefs.edit { putString("LAST_NOTIFICATION", lastNotification) }
            showNotification(model)
            // Sent only after showNotification returns, so listeners get its push broadcast first
            // and this one second; a throw before this point means it is never sent.
            sendBroadcast(Intent("notification_callback"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewToken(token: String) {
        // A new token goes to the app's server, with the user and the instance id
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(FcmTokenSender<InstanceIdResult>(ServerHit.getInstance(), applicationContext))
    }

    /**
     * Blocks the calling thread for the database insert. The notification is chosen first by
     * social login state, then by model.type, and every path ends with the same push broadcast.
     */
    fun showNotification(model: NotificationModel) {
        var appName = resources.getString(R.string.app_name)
        // A missing or empty app_name string falls back to a fixed name, since every show and
        // build call below receives appName.
        if (TextUtils.isEmpty(appName)) {
            appName = "StudyApp"
        }

        // Insert notification
        runBlocking {
            // The database insert runs on IO and is awaited, so the broadcast below finds it stored.
            // Nothing is stored while database or notificationDao is null.
            withContext(Dispatchers.IO) {
                AnalyticsApplication.database?.notificationDao()?.insert(model)
            }
        }

        // Show
        val sharedPrefs = AppSharedPrefs.getInstance(this)
        // Users not logged in through a social account get this plain notification instead of the
        // one chosen by type below.
        if (!sharedPrefs.isSocialLoggedIn()) {
            NotificationHelper().show(this@MyFirebaseMessagingService, model.message, appName)
        } else if (!TextUtils.isEmpty(model.type)) {
            when (model.type) {
                "0" -> NotificationHelper().show(this@MyFirebaseMessagingService, model.message, appName)
                "1" -> NotificationHelper().apply {
                    // Types 1 and 2 use CLEAR_TOP with SINGLE_TOP. An existing instance of the
                    // target activity is brought forward with the activities above it closed, and
                    // if it is already on top it gets the extras through onNewIntent.
                    val intent = Intent(this@MyFirebaseMessagingService, QuestionPage::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intent.putExtra("NOTIFICATION_MODEL", model)
                    // If this toInt conversion throws, showNotification exits before any
                    // notification is posted or any broadcast is sent.
                    intent.putExtra("id", model.questionId.toInt())
                    intent.putExtra("SHOW_AD", true)
                    val notification = build(this@MyFirebaseMessagingService, model.message, appName,
                            intent)
                    // Each type passes its own number to notifyUser: 2 here, 1 for categories, and
                    // 3 to 6 for the types after that.
                    notifyUser(this@MyFirebaseMessagingService, notification, 2)
                }
                "2" -> NotificationHelper().apply {
                    val intent = Intent(this@MyFirebaseMessagingService, CategoryActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intent.putExtra("NOTIFICATION_MODEL", model)
                    intent.putExtra("CATEGORY_ID", model.categoryId.toInt())
                    val notification = build(this@MyFirebaseMessagingService, model.message, appName,
                            intent)
                    notifyUser(this@MyFirebaseMessagingService, notification, 1)
                }
                "3" -> NotificationHelper().apply {
                    // Type 3 sets no flags and carries both a category id and a post id.
                    val intent = Intent(this@MyFirebaseMessagingService, PostActivity::class.java)
                    intent.putExtra("NOTIFICATION_MODEL", model)
                    intent.putExtra("CATEGORY_ID", model.categoryId.toInt())
                    intent.putExtra("POST_ID", model.postId.toInt())
                    val notification = build(this@MyFirebaseMessagingService, model.message, appName,
                            intent)
                    notifyUser(this@MyFirebaseMessagingService, notification, 3)
                }
                "4" -> NotificationHelper().apply {
                    val intent = Intent(this@MyFirebaseMessagingService, TopicSubscriptionActivity::class.java)
                    // Types 4 and 5 add NEW_TASK with SINGLE_TOP instead, and pass only the model.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent.putExtra("NOTIFICATION_MODEL", model)
                    val notification = build(this@MyFirebaseMessagingService, model.message, appName,
                            intent)
                    notifyUser(this@MyFirebaseMessagingService, notification, 4)
                }
                "5" -> NotificationHelper().apply {
                    val intent = Intent(this@MyFirebaseMessagingService, ProfileActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent.putExtra("NOTIFICATION_MODEL", model)
                    val notification = build(this@MyFirebaseMessagingService, model.message, appName,
                            intent)
                    notifyUser(this@MyFirebaseMessagingService, notification, 5)
                }
                "6" -> NotificationHelper().apply {
                    // Type 6 opens model.url in whatever app handles ACTION_VIEW for it, with no
                    // model extra. If parsing throws, a fixed fallback address is used instead.
                    val intent = Intent(Intent.ACTION_VIEW)
                    try {
                        intent.data = Uri.parse(model.url)
                    } catch (e: Exception) {
                        intent.data = Uri.parse("https://www.studyapp.example/")
                    }

                    val notification = build(this@MyFirebaseMessagingService, model.message, appName,
                            intent)
                    notifyUser(this@MyFirebaseMessagingService, notification, 6)
                }
                else -> NotificationHelper().show(this@MyFirebaseMessagingService, model.message, appName)
            }
        } else {
            NotificationHelper().show(this@MyFirebaseMessagingService, model.message, appName)
        }
        // Reached on every path once a notification has been shown or posted, and always after the
        // database insert has finished.
        sendBroadcast(Intent("com.telsaza.gstPUSH_BROADCAST"))
    }

    companion object {
        const val TAG = "MyFirebaseMessagingService"
    }
}
