/*
 * Sets up the process when the app starts: it stores itself and a Room database in companion
 * fields, then sets up Stetho, default fonts, Firebase Remote Config, messaging topics and
 * billing. Remote config is applied twice. The first pass uses the values already active at
 * launch, and the second runs after a fetch succeeds and its activate task completes.
 * applyRemoteConfig copies the keys into the RemConfigModel singleton only when the last fetch
 * succeeded, and only then marks the model up to date. The analytics tracker is created lazily on
 * first request and cached.
 */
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
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.telsaza.gst.R
import com.telsaza.telsaza.models.RemConfigModel
import com.telsaza.telsaza.models.ToolbarOption
import com.telsaza.telsaza.models.db.TelsazaDb
import java.util.Locale

class AnalyticsApplication : MultiDexApplication() {
    /**
     * Built on first access from applicationContext; Kotlin's lazy is synchronized by default, so
     * only one component is created.
     */
    val appComponent by lazy {
        DaggerAppComponent
                .factory()
                .create(applicationContext)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installs secondary dex files when the base context is attached, which is before onCreate
        // or any code that might need classes from them.
        MultiDex.install(this)
    }

    private var tracker: Tracker? = null

    /**
     * The lock ensures that concurrent first callers create only one tracker; every later call
     * returns the cached instance. The tracking id comes from a string resource.
     */
    @Synchronized
    fun getTracker(): Tracker {
        if (tracker == null) {
            val analytics = GoogleAnalytics.getInstance(this)
            tracker = analytics.newTracker(getString(R.string.ga_trackingId))

            tracker!!.enableExceptionReporting(true)
            tracker!!.enableAdvertisingIdCollection(true)
            tracker!!.enableAutoActivityTracking(true)
        }
        return tracker!!
    }

    fun applyRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
        // These codes follow Firebase's constants: -1 is success, 0 is no fetch yet, 1 is failure
        // and 2 is throttled. Success logs nothing here and falls through to the copy below.
        val lastFetchStatus = remoteConfig.info.lastFetchStatus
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
        remModel.labelColor = remoteConfig.getString("label_color")
        remModel.additionalLabelFifthColor = remoteConfig.getString("additional_label_fifth")
        remModel.additionalLabelFourthColor = remoteConfig.getString("additional_label_fourth")
        remModel.additionalLabelThirdColor = remoteConfig.getString("additional_label_third")
        remModel.additionalLabelSecondColor = remoteConfig.getString("additional_label_second")
        remModel.additionalLabelFirstColor = remoteConfig.getString("additional_label_first")
        remModel.maxSavedPosts = remoteConfig.getLong("max_saved_posts")
        remModel.isPostAd = remoteConfig.getBoolean("post_ad")
        remModel.launchCount = remoteConfig.getLong("launch_count")
        remModel.numberOfPosts = remoteConfig.getLong("number_of_posts")
        remModel.isQuestionButtonPressAd = remoteConfig.getBoolean("question_button_press_ad")
        // The value is trimmed and lowercased before parsing; for example, " Notification "
        // becomes "notification". Any string fromString rejects with IllegalArgumentException
        // falls back to NOTIFICATION in the catch.
        val toolbarOption = remoteConfig.getString("toolbar_option").trim().toString().lowercase(Locale.getDefault())
        Log.d("FirebaseRemoteConfig", toolbarOption)
        try {
            remModel.toolbarOption = ToolbarOption.fromString(toolbarOption)
        } catch (e: IllegalArgumentException) {
            // If the string value doesn't match any ToolbarOption, use NOTIFICATION as a default
            remModel.toolbarOption = ToolbarOption.NOTIFICATION
            Log.d("FirebaseRemoteConfig", "ERROR: INVALID ToolbarOption value: $toolbarOption | $e")
        }

        remModel.questionButtonPressInPostPage = remoteConfig.getLong("question_button_press_in_post_page")
        remModel.isSavedPostsListAds = remoteConfig.getBoolean("saved_posts_list_ads")
        remModel.savedPostsListCount = remoteConfig.getLong("saved_posts_list_count")
        remModel.isReverseConversationsOfEng = remoteConfig.getBoolean("reverse_conversations_of_eng")
        remModel.isForceGst = remoteConfig.getBoolean("force_gst")
        remModel.forceGstVersionCode = remoteConfig.getLong("force_gst_version_code")
        remModel.isForceMaths = remoteConfig.getBoolean("force_maths")
        remModel.forceMathsVersionCode = remoteConfig.getLong("force_maths_version_code")
        remModel.isForceTax = remoteConfig.getBoolean("force_tax")
        remModel.forceTaxVersionCode = remoteConfig.getLong("force_tax_version_code")
        remModel.isForceGrammar = remoteConfig.getBoolean("force_grammar")
        remModel.forceGrammarVersionCode = remoteConfig.getLong("force_grammar_version_code")
        remModel.isForceExcel = remoteConfig.getBoolean("force_excel")
        remModel.forceExcelVersionCode = remoteConfig.getLong("force_excel_version_code")
        remModel.isForceEnglishtan = remoteConfig.getBoolean("force_englishtan")
        remModel.forceEnglishtanVersionCode = remoteConfig.getLong("force_englishtan_version_code")
        remModel.isForceAccounts = remoteConfig.getBoolean("force_accounts")
        remModel.forceAccountsVersionCode = remoteConfig.getLong("force_accounts_version_code")
        remModel.isForceTelsaza = remoteConfig.getBoolean("force_telsaza")
        remModel.forceTelsazaVersionCode = remoteConfig.getLong("force_telsaza_version_code")
        remModel.topicsForceUpdateCounter = remoteConfig.getLong("topics_force_update_counter")


        // A remote cache_version higher than the stored one clears the stored init JSON. For
        // example, stored 3 and remote 4 clears it, while 4 and 4 keeps it.
        if (remoteConfig.getLong("cache_version") > remModel.getCacheVersion(applicationContext)) {
            val sharedPrefs = AppSharedPrefs.getInstance(applicationContext)
            sharedPrefs.clearGstInitJson(null)
        }
        // The remote value is stored whether or not it is higher, so a lower remote cache_version
        // also replaces the stored one.
        remModel.setCacheVersion(remoteConfig.getLong("cache_version"), applicationContext)
        remModel.screenTimeoutInSeconds = remoteConfig.getLong("screen_timeout_in_seconds")

        remModel.adNetwork = remoteConfig.getLong("ad_network")

        remModel.topicSubscribeCounter = remoteConfig.getLong("topic_subscribe_counter")

        remModel.oldPrice = remoteConfig.getLong("old_price")
        remModel.setNewPrice(remoteConfig.getLong("new_price"))

        // This flag is set last, so it turns true only after every field above has been copied
        // from a successful fetch.
        RemConfigModel.getInstance().isUpToDate = true
        Log.d("FirebaseConfig", "LAST_FETCH_STATUS_SUCCESS")
    }

    companion object {
        /**
         * Set at the start of onCreate; it stays null until then.
         */
        @JvmField
        var instance: AnalyticsApplication? = null
        /**
         * Null until onCreate builds the database, so getDatabase can return null if called
         * earlier.
         */
        @JvmField
        var database: TelsazaDb? = null

        @JvmStatic
        fun getDatabase(): TelsazaDb? {
            return database
        }
    }

    override fun onCreate() {
        // Assigned before super.onCreate so that code running during the superclass call can
        // already read instance.
        instance = this
        super.onCreate()

        // The registered migration handles version 1 to 2. Any other version change with no
        // migration path makes Room drop and recreate the tables, losing their data. The migration
        // property below is initialized when the object is constructed, so it is set before
        // onCreate runs.
        database = Room.databaseBuilder(this, TelsazaDb::class.java, "telsaza-db").fallbackToDestructiveMigration().addMigrations(migration).build()


        Stetho.initializeWithDefaults(this);

        FontOverride.overrideFont(this, "DEFAULT", "NotoSans-Regular.ttf")
        FontOverride.overrideFont(this, "SANS_SERIF", "NotoSans-Regular.ttf")

        val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

        // Sets a 30-minute minimum (1800 seconds) between network fetches; within that window,
        // fetch is served from the cached values.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings { setMinimumFetchIntervalInSeconds(1800L) })

        Log.d("FirebaseConfig", "remoteConfig.info.fetchTimeMillis: " + remoteConfig.info.fetchTimeMillis.toString())
        // Applies the values that were already active at launch. This changes the model only if
        // the previous fetch succeeded.
        applyRemoteConfig(remoteConfig)
        remoteConfig.fetch().addOnCompleteListener {
            Log.d("FirebaseConfig", "remoteConfig.fetch() was successful: " + it.isSuccessful.toString())
            if (it.isSuccessful) {
                // The fetched values become visible to the getters only after activate;
                // applyRemoteConfig runs whichever way the activate task completes.
                remoteConfig.activate().addOnCompleteListener { activated ->
                    if (activated.isSuccessful) {
                        Log.d("FirebaseConfig", " remoteConfig.activate() with current call")
                    } else {
                        Log.d("FirebaseConfig", " remoteConfig.activate() were already activated.")
                    }
                    applyRemoteConfig(remoteConfig)
                }
            }
        }
        FirebaseMessaging.getInstance().subscribeToTopic("universe")
        FirebaseMessaging.getInstance()
                .subscribeToTopic("gst_app".lowercase(Locale.getDefault()))
        // Billing is initialized last, after the database and remote config setup above.
        BillingManager.INSTANCE.initialize(this)
    }

    /**
     * Migration to add `url` to NotificationModel
     */
    class AddNotificationUrlMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
        /**
         * Adds a nullable TEXT column; existing NotificationModel rows get NULL for url.
         */
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE NotificationModel ADD COLUMN url TEXT")
        }
    }

    /**
     * Registered in onCreate; it covers only the schema change from version 1 to version 2.
     */
    private val migration = AddNotificationUrlMigration(1, 2)
}
