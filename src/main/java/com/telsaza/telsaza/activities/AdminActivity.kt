/*
 * Builds an admin screen that shows stored preferences, launch counters, remote-config values and
 * the Firebase instance id, and wires each button to a listener object constructed with this
 * activity. onCreate must run before anything else reads the activity's fields, because it assigns
 * both the lateinit inputs and the nullable views. onCreate registers a broadcast receiver for the
 * "notification_callback" action, and onDestroy unregisters it. showLastNotification is public and
 * can be called again to redraw the stored notification. onResume re-syncs the toolbar spinner
 * with the current remote-config option each time the screen returns.
 */
package com.telsaza.telsaza.activities

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import com.google.firebase.iid.FirebaseInstanceId
import com.telsaza.gst.R
import com.telsaza.telsaza.AnalyticsApplication
import com.telsaza.telsaza.models.RemConfigModel
import com.telsaza.telsaza.models.ToolbarOption

import androidx.appcompat.app.AppCompatActivity

import app.net.AppSharedPrefs
import app.net.AnalyticsUtils
import app.net.FileUtils

import app.listeners.AdminRefreshReceiver
import app.listeners.ClearNotificationClickListener
import app.listeners.ColorCheckerClickListener
import listeners.CopyInstanceIdClickListener
import app.listeners.CopyNotificationClickListener
import app.listeners.CopyTokenClickListener
import app.listeners.DeleteAudioFilesClickListener
import listeners.InstanceIdResultListener
import app.listeners.SaveSettingsClickListener
import app.listeners.TestPostClickListener
import app.listeners.ToolbarOptionSelectedListener

class AdminActivity : AppCompatActivity() {
    @JvmField var prefs: AppSharedPrefs? = null

    var remoteConfigView: TextView? = null
    var tokenView: TextView? = null
    var launchCountView: TextView? = null
    /**
     * Reading any lateinit input before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var categoryInput: EditText
    @JvmField var lastNotificationView: TextView? = null
    lateinit var nextClickCounterInput: EditText
    lateinit var userNameInput: EditText
    lateinit var apiKeyInput: EditText
    /**
     * The instance is kept so that onDestroy unregisters the same object that onCreate registered.
     */
    var notificationReceiver: BroadcastReceiver? = null


    /**
     * A missing key returns the null default, and TextUtils.isEmpty treats null and "" alike, so
     * both show the fallback text. The null-safe call writes nothing if the view has not been
     * assigned yet.
     */
    fun showLastNotification() {
        val lastNoti = AppSharedPrefs.getInstance(this).prefs.getString("LAST_NOTIFICATION", null)
        if (TextUtils.isEmpty(lastNoti)) {
            lastNotificationView?.text = "No last notification found."
        } else {
            lastNotificationView?.text = "Last Notification: $lastNoti"
        }
    }

    override fun onBackPressed() {
        // super runs first, so the activity is already finishing when the event is logged with
        // value -1.
        super.onBackPressed()
        AnalyticsUtils.logEvent(
            (application as AnalyticsApplication).getTracker(),
            "Admin Activity",
            "Back button",
            "Click",
            "AdminActivity",
            -1
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_admin)

        // Cached here, but several later lines call AppSharedPrefs.getInstance(this) again instead
        // of using this field.
        prefs = AppSharedPrefs.getInstance(this)

        userNameInput = findViewById(R.id.etUserName);
        userNameInput.setText(prefs?.socialLoginUsername)
        apiKeyInput = findViewById(R.id.etApiKey)
        apiKeyInput.setText(prefs?.socialLoginApiKey)

        nextClickCounterInput = findViewById(R.id.etNextClickCounter)
        // The editable field shows FileUtils.limit, while the TextView below shows the stored
        // nextClickCount, so the limit and the current count appear side by side.
        nextClickCounterInput.setText(FileUtils.limit.toString())

        // If prefs were null, the safe call would yield null and toString would display "null".
        findViewById<TextView>(R.id.tvNextClickCounterCurrent).text =
            prefs?.nextClickCount.toString()

        launchCountView = findViewById(R.id.tvLaunchCount)
        // Both longs come from the "apprater" file and default to 0 when missing. The leading ""
        // forces string concatenation. For example, counts 5 and 2 render as "5", a line break,
        // then "launch count subscription: 2".
        val launchCounts =
            "" + getSharedPreferences("apprater", MODE_PRIVATE).getLong(
                "launch_count",
                0
            ) +
                    System.getProperty("line.separator") + "launch count subscription: " + getSharedPreferences(
                "apprater",
                MODE_PRIVATE
            ).getLong("launch_count_subscription", 0)

        launchCountView?.text = launchCounts

        // An absent key reads as false, so the screen shows "false" until the flag is stored.
        findViewById<TextView>(R.id.tvAppTypeSentToServer).text =
            "App type sent to server: " + AppSharedPrefs.getInstance(this).prefs.getBoolean(
                "IS_APP_TYPE_SENT_TO_SERVER",
                false
            )

        tokenView = findViewById(R.id.tvToken)
        // The id arrives asynchronously. The activity-scoped overload drops the listener when the
        // activity stops, so a late result does not reach a stopped screen.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, InstanceIdResultListener(this))
        findViewById<Button>(R.id.btnCopyToken).setOnClickListener(CopyInstanceIdClickListener(this))

        findViewById<TextView>(R.id.tvFBKeyHash).text =
            AppSharedPrefs.getInstance(this).facebookKeyHash
        findViewById<Button>(R.id.btnCopyFBKeyHash).setOnClickListener(CopyTokenClickListener(this))

        findViewById<Button>(R.id.btnClearAudioCache).setOnClickListener(
            DeleteAudioFilesClickListener(
                this
            )
        )

        // The view is assigned before showLastNotification runs, because the null-safe write there
        // would otherwise drop the text.
        lastNotificationView = findViewById(R.id.tvLastNoti)
        showLastNotification()
        findViewById<Button>(R.id.btnCopyLastNoti).setOnClickListener(
            CopyNotificationClickListener(
                this
            )
        )
        findViewById<Button>(R.id.btnColorAnimator).setOnClickListener(
            ColorCheckerClickListener(
                this
            )
        )
        findViewById<Button>(R.id.btnClearLastNoti).setOnClickListener(
            ClearNotificationClickListener(
                this
            )
        )


        categoryInput = findViewById(R.id.etCat)
        findViewById<Button>(R.id.btnCat).setOnClickListener(TestPostClickListener(this))


        remoteConfigView = findViewById(R.id.tvRemoteConfigs)
        // Every value is read once here, so a later remote-config change is not shown until the
        // activity is recreated. Each line, including the last, ends with the platform line
        // separator.
        val rem = RemConfigModel.instance
        val remoteConfigText = "Remote Config details: " + System.getProperty("line.separator") +
                "Post_ad: " + rem.isPostAd + System.getProperty("line.separator") +
                "Launch_count: " + rem.launchCount + System.getProperty("line.separator") +
                "Number_of_posts: " + rem.numberOfPosts + System.getProperty("line.separator") +
                "Question_button_press_ad: " + rem.isQuestionButtonPressAd + System.getProperty("line.separator") +
                "Question_button_press_in_post_page: " + rem.questionButtonPressInPostPage + System.getProperty("line.separator") +
                "Saved_posts_list_ads: " + rem.isSavedPostsListAds + System.getProperty("line.separator") +
                "Saved_posts_list_count: " + rem.savedPostsListCount + System.getProperty("line.separator") +
                "reverse_conversations_of_eng: " + rem.isReverseConversationsOfEng + System.getProperty("line.separator") +
                "force_mainapp: " + rem.isForceMainApp + System.getProperty("line.separator") +
                "Force_mainapp_version_code: " + rem.forceMainAppVersionCode + System.getProperty("line.separator") +
                "force_accounts: " + rem.isForceAccounts + System.getProperty("line.separator") +
                "Force_accounts_version_code: " + rem.forceAccountsVersionCode + System.getProperty("line.separator") +
                "force_englishtan: " + rem.isForceEnglishtan + System.getProperty("line.separator") +
                "Force_englishtan_version_code: " + rem.forceEnglishtanVersionCode + System.getProperty("line.separator") +
                "force_excel: " + rem.isForceExcel + System.getProperty("line.separator") +
                "Force_excel_version_code: " + rem.forceExcelVersionCode + System.getProperty("line.separator") +
                "force_grammar: " + rem.isForceGrammar + System.getProperty("line.separator") +
                "Force_grammar_version_code: " + rem.forceGrammarVersionCode + System.getProperty("line.separator") +
                "force_gst: " + rem.isForceGst + System.getProperty("line.separator") +
                "Force_gst_version_code: " + rem.forceGstVersionCode + System.getProperty("line.separator") +
                "force_maths: " + rem.isForceMaths + System.getProperty("line.separator") +
                "Force_maths_version_code: " + rem.forceMathsVersionCode + System.getProperty("line.separator") +
                "force_tax: " + rem.isForceTax + System.getProperty("line.separator") +
                "Force_tax_version_code: " + rem.forceTaxVersionCode + System.getProperty("line.separator") +
                "cache_version: " + rem.getCacheVersion(applicationContext) + System.getProperty("line.separator") +
                "topic_subscribe_counter: " + rem.topicSubscribeCounter + System.getProperty("line.separator") +
                "ad_network: " + rem.adNetwork + System.getProperty("line.separator") +
                "Toolbar Option: " + rem.toolbarOption.value + System.getProperty(
            "line.separator"
        )
        remoteConfigView?.text = remoteConfigText

        findViewById<Button>(R.id.btnSave).setOnClickListener(SaveSettingsClickListener(this))

        val spinnerRightOption = findViewById<Spinner>(R.id.spinnerRightTopOption)
        val rightOptions = ToolbarOption.values().toMutableList()
        // The adapter shows the enum constants in declaration order, and that order is what
        // setSelection positions refer to.
        val rightOptionAdapter = ArrayAdapter(this, R.layout.spinner_item, rightOptions)
        spinnerRightOption.adapter = rightOptionAdapter
        spinnerRightOption.setSelection(rightOptions.indexOf(rem.toolbarOption))
        // The listener receives the same list the adapter displays, so a selected position indexes
        // the same ordering.
        spinnerRightOption.onItemSelectedListener = ToolbarOptionSelectedListener(rightOptions)

        val filter = IntentFilter("notification_callback")
        notificationReceiver = AdminRefreshReceiver(this)
        // The receiver holds this activity, which is why onDestroy must unregister it.
        registerReceiver(notificationReceiver, filter)

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(notificationReceiver)
    }

    override fun onResume() {
        super.onResume()
        val spinnerRightOption = findViewById<Spinner>(R.id.spinnerRightTopOption)
        // A fresh values() list has the same declaration order as the adapter's list, so indexOf
        // gives a matching spinner position.
        val rightOptions = ToolbarOption.values().toMutableList()
        spinnerRightOption.setSelection(
            rightOptions.indexOf(
                RemConfigModel.instance.toolbarOption
            )
        )
    }

    companion object {
        val DEFAULT_SELECTION = 0
    }
}
