/*
 * Provides the shared base for the app's screens: it sets secure window flags, checks that the
 * user is still logged in, reports stored login errors, syncs server notifications into the local
 * database, and drives a toolbar badge or option button chosen by remote config. The notification
 * badge view is captured when the options menu is inflated, and is then reused by the broadcast
 * receiver and the server-sync callback to refresh the count. The receiver is registered in
 * onResume and unregistered in onPause, so badge updates from broadcasts only arrive while the
 * screen is in the foreground. onResume also checks the remote config and may raise a blocking
 * update dialog.
 */
package com.telsaza.telsaza.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.telsaza.gst.R
import com.telsaza.telsaza.AnalyticsApplication
import com.telsaza.telsaza.billing.UserType
import com.telsaza.telsaza.feature.login.LoginActivity
import com.telsaza.telsaza.feature.savedposts.SavedPostsActivity
import com.telsaza.telsaza.helpers.NotificationHelper
import com.telsaza.telsaza.models.RemConfigModel
import com.telsaza.telsaza.models.ToolbarOption
import com.telsaza.telsaza.models.UserAppModel
import com.telsaza.telsaza.models.UserNotificationModel
import com.telsaza.telsaza.models.UserProfile
import com.telsaza.telsaza.ui.post.PostActivity
import com.telsaza.telsaza.utils.ServerHit

import app.billing.BillingManager
import app.billing.PurchaseHistoryHandler
import app.dialogs.ActionBarStyler
import app.listeners.NotificationButtonListener
import app.listeners.ToolbarClickListener
import app.net.AppSharedPrefs
import app.net.AppTypeSentCallback
import common.DialogShowListener
import app.net.DialogUtils
import app.net.DialogUtils.DialogActionListener
import app.support.AppUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import logging.LogTag

import network.ResponseListener

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Stays null until onCreateOptionsMenu inflates the badge layout, so any refresh that runs
     * earlier receives null.
     */
    private var badgeTextView: TextView? = null
    val tvNotificationBadge: TextView? get() = badgeTextView
    lateinit var appSharedPrefs: AppSharedPrefs
    /**
     * Each broadcast reloads notifications from the database into the badge, so the count follows
     * pushes that arrive while the screen is resumed.
     */
    open val notificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            NotificationHelper.loadNotificationsFromDBAndDisplay(badgeTextView)
        }
    }

    fun showForceUpdateAlert() {
        Log.d(LogTag.of(this), "showForceUpdateAlert: ")
        // Only onCancel does anything: it opens the store listing for this package through a
        // market URI, while onConfirm is left empty.
        val listener: DialogActionListener = object : DialogActionListener {
            override fun onConfirm() {}
            override fun onCancel() {
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")))
            }
        }
        val message = getString(R.string.please_update_app)
        val alert = AlertDialog.Builder(this)
        // The dialog cannot be dismissed with back or an outside tap, so the user can only act
        // through its button.
        alert.setCancelable(false)
        alert.setMessage(message)
        // No click handler is attached here; the action listener reaches the dialog only through
        // the show listener set below.
        alert.setPositiveButton("Update", null)
        val dialog = alert.create()
        val listenerDialog = DialogShowListener(listener)
        dialog.setOnShowListener(listenerDialog)
        try {
            // isDestroyed exists only from API 17, so older devices fall back to checking
            // isFinishing alone. Showing a dialog on a dead window would throw, which the catch
            // also absorbs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!isDestroyed && !isFinishing) {
                    dialog.show()
                }
            } else {
                if (!isFinishing) {
                    dialog.show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording for every subclass, and shows a
        // blank preview in the recent-apps list.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE)
        if (this is MainActivity) {
            // Maps the purchase result to a stored user type: isAdFree true saves AD_FREE, and
            // anything else saves FREE. The status string is ignored.
            val listener = { status: String?, isAdFree: Boolean ->
                if (isAdFree) {
                    AppSharedPrefs.saveUserType(this, UserType.AD_FREE)
                } else {
                    AppSharedPrefs.saveUserType(this, UserType.FREE)
                }
            }
            // store the user type from the subscription query
            BillingManager.billingClient?.a("subs", PurchaseHistoryHandler(listener))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        val menuItem = menu.findItem(R.id.badgeMain)
        menuItem.setActionView(R.layout.actionbar_badge_layout)
        val relativeLayout = menuItem.actionView as RelativeLayout
        badgeTextView = relativeLayout.findViewById(R.id.actionbar_notifcation_textview)
        val remConfigModel = RemConfigModel.getInstance()
        val toolbarOption = remConfigModel.toolbarOption
        // Remote config picks the toolbar action. NOTIFICATION fills the badge and opens
        // notifications on tap. Any other option hides the badge and shows that option's icon,
        // with a click handler for it.
        when (toolbarOption) {
            ToolbarOption.NOTIFICATION -> {
                NotificationHelper.loadNotificationsFromDBAndDisplay(badgeTextView)
                menuItem.actionView.setOnClickListener(NotificationButtonListener(this, badgeTextView))
            }
            else -> {
                badgeTextView?.visibility = View.GONE
                val proImageView = relativeLayout.findViewById<ImageView>(R.id.iv_RightTop)
                proImageView.setImageResource(toolbarOption.icon)
                menuItem.actionView.setOnClickListener(ToolbarClickListener(this, toolbarOption))
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.action_search) {
            // Returning true marks the search item as handled, so it never reaches the superclass.
            return true
        }
        if (id == android.R.id.home) {
            // Home also falls through to super, so the superclass sees the event after back is
            // handled.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        try {
            // Paired with the registration in onResume. Unregistering a receiver that was never
            // registered throws IllegalArgumentException, which is caught and logged here.
            unregisterReceiver(notificationReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPostCreate(savedState: Bundle?) {
        super.onPostCreate(savedState)

        //check for social login
        appSharedPrefs = AppSharedPrefs.getInstance(this)
        // Without a social login, the user is sent to LoginActivity and prefs are cleared. finish
        // plus return stops every later step, including the network calls, for this screen.
        if (!appSharedPrefs.isSocialLoggedIn) {
            Toast.makeText(this, getString(R.string.please_login_again), Toast.LENGTH_SHORT).show()
            val loginIntent = Intent(this, LoginActivity::class.java)
            startActivity(loginIntent)
            appSharedPrefs.clearPrefs()
            finish()
            return
        }
        if (AppUtils.isNetworkConnected(this)) {
            // A stored login-issue message is reported with its saved request code, which is -1
            // when none was stored.
            if (!TextUtils.isEmpty(appSharedPrefs.loginIssueRequest)) {
                val errorMessage = "Offline Error: " + appSharedPrefs.loginIssueRequest
                ServerHit.reportError(this, errorMessage, appSharedPrefs.prefs.getInt("LOGIN_ISSUE_REQ_CODE", -1))
            }
            // The app type is sent only until the stored flag becomes true; the callback is given
            // true and this context.
            if (!appSharedPrefs.prefs.getBoolean("IS_APP_TYPE_SENT_TO_SERVER", false)) {
                ServerHit.getInstance().api.sendUserApp(UserAppModel(getString(R.string.user_app))).enqueue(AppTypeSentCallback(true, this, null))
            }
        }
        ActionBarStyler().applyTransparentStatusBar(this)
        try {
            if (AppUtils.isNetworkConnected(this)) {
                ServerHit.getInstance().fetchUserNotifications(applicationContext, object : ResponseListener {
                    override fun onSuccess(response: String?) {
                        // Runs on the main thread. Each GlobalScope.async without a dispatcher
                        // runs the DAO call on Dispatchers.Default, and await suspends until it
                        // finishes, so the notifications are processed one after another.
                        GlobalScope.launch(Dispatchers.Main) {
                            val userNotificationModel = Gson().fromJson(response, UserNotificationModel::class.java)
                            for (serverNotificationObject in userNotificationModel.getObjects()) {
                                val notificationModel = serverNotificationObject.notification.dataOfJsonSent
                                val notificationDao = AnalyticsApplication.getDatabase()?.notificationDao()
                                val oldModel = GlobalScope.async { notificationDao?.getById(notificationModel.id) }.await()
                                // New ids are inserted as-is. An existing row that was read keeps
                                // its read state by copying it onto the server copy before
                                // updating. An existing unread row is left unchanged.
                                if (oldModel == null) {
                                    GlobalScope.async { notificationDao?.insert(notificationModel) }.await()
                                } else {
                                    if (oldModel.isRead) {
                                        notificationModel.isRead = true
                                        Log.d(LogTag.of(this), "Notification model already existed Old Model : $oldModel")
                                        Log.d(LogTag.of(this), "Notification model already existed New Model : $notificationModel")
                                        GlobalScope.async { notificationDao?.update(notificationModel) }.await()
                                    }
                                }
                                // Tracks the newest notification time in prefs. For example, a
                                // notification one second later than the saved value replaces it,
                                // while an equal or earlier one leaves it as it is.
                                try {
                                    val dateString = notificationModel.dateTime
                                    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                                    var lastNotificationTime = format.parse(dateString)
                                    // A null parse result is replaced with the current time, so
                                    // the comparison below always has two dates.
                                    if (lastNotificationTime == null) {
                                        lastNotificationTime = Date()
                                    }
                                    var alreadySaved = AppSharedPrefs.getInstance(this@BaseActivity).prefs.getString("LAST_NOTIFICATION_TIME", null)
                                    if (TextUtils.isEmpty(alreadySaved)) {
                                        // An empty saved value falls back to this fixed timestamp,
                                        // so the first notification with a later time gets stored.
                                        alreadySaved = "2010-07-03 19:54:29"
                                    }
                                    var lastNotSavedTime = format.parse(alreadySaved)
                                    if (lastNotSavedTime == null) {
                                        lastNotSavedTime = Date()
                                    }
                                    if (lastNotificationTime.time > lastNotSavedTime.time) {
                                        val editor = AppSharedPrefs.getInstance(this@BaseActivity).prefs.edit()
                                        editor.putString("LAST_NOTIFICATION_TIME", dateString)
                                        editor.apply()
                                    }
                                } catch (e: ParseException) {
                                    e.printStackTrace()
                                }
                            }
                            // Refreshes the badge once, after every notification has been written.
                            NotificationHelper.loadNotificationsFromDBAndDisplay(badgeTextView)
                        }
                    }

                    override fun onFailure(message: String, e: Exception?) {
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // some places we don't want the no internet dialog to appear
        if (!(this is SavedPostsActivity || this is PostActivity) && !AppUtils.isNetworkConnected(this)) {
            DialogUtils.showCustomAlert(this,
                    getString(R.string.no_internet),
                    getString(R.string.no_internet_saved_post_message),
                    getString(R.string.show_all_saved),
                    getString(R.string.dismiss),
                    false,
                    null)
        }
    }

    override fun onResume() {
        super.onResume()
        val remConfigModel = RemConfigModel.getInstance()
        // ask for an update when the remote config requires a version newer than 153
        if (
            remConfigModel.isUpToDate &&
            remConfigModel.isForceGst &&
            remConfigModel.forceGstVersionCode > 153
        ) {
            showForceUpdateAlert()
        }
        try {
            // The action string must match the one the push broadcast uses, or the badge will not
            // refresh.
            registerReceiver(notificationReceiver, IntentFilter("com.telsaza.gstPUSH_BROADCAST"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * A single static slot shared by every activity. JvmField exposes it as a plain static
         * field to Java callers.
         */
        @JvmField
        var userProfile: UserProfile? = null
    }
}
