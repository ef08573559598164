package com.telsaza.telsaza

import android.content.Context
import android.util.Log
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.billing.BillingManager
import app.di.DaggerAppComponent
import app.net.AppSharedPrefs
import app.net.FontOverride
import com.facebook.stetho.Stetho
import com.google.firebase.messaging.FirebaseMessaging
import com.telsaza.gst.R
import com.telsaza.telsaza.models.RemConfigModel
import com.telsaza.telsaza.models.ToolbarOption
import com.telsaza.telsaza.models.db.TelsazaDb
import v5.b_2
import v5.g_2
import java.util.Locale

/**
 * This is the Application subclass, so onCreate runs once per process before any activity.
 */
class AnalyticsApplication : MultiDexApplication() {
    val appComponent by lazy {
        DaggerAppComponent
                .factory()
                .create(applicationContext)
    }

    /**
     * MultiDex must be installed here, after super, before any class from a secondary dex is
     * loaded.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    private var tracker: g_2? = null

    /**
     * Synchronized so concurrent first calls create a single tracker. Every later call returns
     * that same instance.
     */
    @Synchronized
    fun getTracker(): g_2 {
        if (tracker == null) {
            val analytics = b_2.a(this)
            tracker = analytics.b(getString(R.string.ga_trackingId))

            tracker!!.j0(true)
            tracker!!.i0(true)
            tracker!!.f0(true)
        }
        return tracker!!
    }

    fun applyRemoteConfig(remoteConfig: com.google.firebase.remoteconfig.a_2) {
        val lastFetchStatus = remoteConfig.e().a()
        // Only failure, throttled and no-fetch-yet are logged here. Any status other than -1
        // leaves the model untouched.
        when (lastFetchStatus) {
            1 -> Log.d("FirebaseConfig", "LAST_FETCH_STATUS_FAILURE")
            2 -> Log.d("FirebaseConfig", "LAST_FETCH_STATUS_THROTTLED")
            0 -> Log.d("FirebaseConfig", "LAST_FETCH_STATUS_NO_FETCH_YET")
        }
        // Only a successful last fetch (status -1) updates the model.
        if (lastFetchStatus != -1) {
            return
        }

        val remModel = RemConfigModel.getInstance()
        remModel.labelColor = remoteConfig.g("label_color")
        remModel.additionalLabelFifthColor = remoteConfig.g("additional_label_fifth")
        remModel.additionalLabelFourthColor = remoteConfig.g("additional_label_fourth")
        remModel.additionalLabelThirdColor = remoteConfig.g("additional_label_third")
        remModel.additionalLabelSecondColor = remoteConfig.g("additional_label_second")
        remModel.additionalLabelFirstColor = remoteConfig.g("additional_label_first")
        remModel.maxSavedPosts = remoteConfig.f("max_saved_posts")
        remModel.isPostAd = remoteConfig.d("post_ad")
        remModel.launchCount = remoteConfig.f("launch_count")
        remModel.numberOfPosts = remoteConfig.f("number_of_posts")
        remModel.isQuestionButtonPressAd = remoteConfig.d("question_button_press_ad")
        // The value is trimmed and lower-cased with the default locale before matching. An unknown
        // value falls back to NOTIFICATION.
        val toolbarOption = remoteConfig.g("toolbar_option").trim().toString().lowercase(Locale.getDefault())
        Log.d("FirebaseRemoteConfig", toolbarOption)
        try {
            remModel.toolbarOption = ToolbarOption.fromString(toolbarOption)
        } catch (e: IllegalArgumentException) {
            // If the string value doesn't match any ToolbarOption, use NOTIFICATION as a default
            remModel.toolbarOption = ToolbarOption.NOTIFICATION
            Log.d("FirebaseRemoteConfig", "ERROR: INVALID ToolbarOption value: $toolbarOption | $e")
        }

        remModel.questionButtonPressInPostPage = remoteConfig.f("question_button_press_in_post_page")
        remModel.isSavedPostsListAds = remoteConfig.d("saved_posts_list_ads")
        remModel.savedPostsListCount = remoteConfig.f("saved_posts_list_count")
        remModel.isReverseConversationsOfEng = remoteConfig.d("reverse_conversations_of_eng")
        remModel.isForceGst = remoteConfig.d("force_gst")
        remModel.forceGstVersionCode = remoteConfig.f("force_gst_version_code")
        remModel.isForceMaths = remoteConfig.d("force_maths")
        remModel.forceMathsVersionCode = remoteConfig.f("force_maths_version_code")
        remModel.isForceTax = remoteConfig.d("force_tax")
        remModel.forceTaxVersionCode = remoteConfig.f("force_tax_version_code")
        remModel.isForceGrammar = remoteConfig.d("force_grammar")
        remModel.forceGrammarVersionCode = remoteConfig.f("force_grammar_version_code")
        remModel.isForceExcel = remoteConfig.d("force_excel")
        remModel.forceExcelVersionCode = remoteConfig.f("force_excel_version_code")
        remModel.isForceEnglishtan = remoteConfig.d("force_englishtan")
        remModel.forceEnglishtanVersionCode = remoteConfig.f("force_englishtan_version_code")
        remModel.isForceAccounts = remoteConfig.d("force_accounts")
        remModel.forceAccountsVersionCode = remoteConfig.f("force_accounts_version_code")
        remModel.isForceTelsaza = remoteConfig.d("force_telsaza")
        remModel.forceTelsazaVersionCode = remoteConfig.f("force_telsaza_version_code")
        remModel.topicsForceUpdateCounter = remoteConfig.f("topics_force_update_counter")


        // The init JSON is cleared only when the remote version exceeds the stored one. For
        // example, stored 3 and remote 4 clear it, then 4 is stored, so the next run with 4 does
        // not clear it again.
        if (remoteConfig.f("cache_version") > remModel.getCacheVersion(applicationContext)) {
            val sharedPrefs = AppSharedPrefs.getInstance(applicationContext)
            sharedPrefs.clearGstInitJson(null)
        }
        // This runs on every successful apply, so a lower remote value also replaces the stored
        // one.
        remModel.setCacheVersion(remoteConfig.f("cache_version"), applicationContext)
        remModel.screenTimeoutInSeconds = remoteConfig.f("screen_timeout_in_seconds")

        remModel.adNetwork = remoteConfig.f("ad_network")

        remModel.topicSubscribeCounter = remoteConfig.f("topic_subscribe_counter")

        remModel.oldPrice = remoteConfig.f("old_price")
        remModel.setNewPrice(remoteConfig.f("new_price"))

        // This is reached only after every field above is assigned. An early return leaves the
        // flag as it was.
        RemConfigModel.getInstance().isUpToDate = true
        Log.d("FirebaseConfig", "LAST_FETCH_STATUS_SUCCESS")
    }

    companion object {
        /**
         * This stays null until onCreate runs.
         */
        @JvmField
        var instance: AnalyticsApplication? = null
        @JvmField
        var database: TelsazaDb? = null

        @JvmStatic
        fun getDatabase(): TelsazaDb? {
            return database
        }
    }

    override fun onCreate() {
        // This is assigned before super.onCreate so code run during it can already reach the
        // instance.
        instance = this
        super.onCreate()

        // getDatabase returns null until this line has run.
        database = Room.databaseBuilder(this, TelsazaDb::class.java, "telsaza-db").fallbackToDestructiveMigration().addMigrations(migration).build()


        Stetho.initializeWithDefaults(this);

        FontOverride.overrideFont(this, "DEFAULT", "NotoSans-Regular.ttf")
        FontOverride.overrideFont(this, "SANS_SERIF", "NotoSans-Regular.ttf")

        val remoteConfig: com.google.firebase.remoteconfig.a_2 = v6.a_2.a(ta.a_2.a)

        remoteConfig.h(v6.a_2.b { a(1800L) })

        Log.d("FirebaseConfig", "remoteConfig.info.fetchTimeMillis: " + remoteConfig.e().b().toString())
        // Values already activated are applied at once, so the model is filled before the network
        // fetch completes.
        applyRemoteConfig(remoteConfig)
        remoteConfig.b().d {
            Log.d("FirebaseConfig", "remoteConfig.fetch() was successful: " + it.r().toString())
            if (it.r()) {
                remoteConfig.a().d { activated ->
                    if (activated.r()) {
                        Log.d("FirebaseConfig", " remoteConfig.activate() with current call")
                    } else {
                        Log.d("FirebaseConfig", " remoteConfig.activate() were already activated.")
                    }
                    // This applies whether or not activation changed anything, so the model always
                    // reflects the active values.
                    applyRemoteConfig(remoteConfig)
                }
            }
        }
        FirebaseMessaging.a().b("universe")
        FirebaseMessaging.a()
                .b("gst_app".lowercase(Locale.getDefault()))
        BillingManager.INSTANCE.initialize(this)
    }

    /**
     * Migration to add `url` to NotificationModel
     */
    class AddNotificationUrlMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing rows get a NULL url.
            database.execSQL("ALTER TABLE NotificationModel ADD COLUMN url TEXT")
        }
    }

    /**
     * As a property initializer this is set during construction, before onCreate reads it.
     */
    private val migration = AddNotificationUrlMigration(1, 2)
}
