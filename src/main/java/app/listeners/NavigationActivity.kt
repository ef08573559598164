/*
 * Sets up the shared navigation screen for its subclasses: the drawer, its menu and header, a
 * launch counter that drives a rating prompt, deep-link routing, and in-app update checks.
 * onPostCreate does all the wiring in order: it builds the NavigationPresenter and drawer toggle,
 * fills the header, updates preferences, routes any incoming link, and finally gets the update
 * manager and registers update callbacks. onResume asks for update info again and fetches the user
 * profile when none is cached. onBackPressed first closes an open drawer; otherwise it exits only
 * on a second press within exitDelayMillis.
 */
package app.listeners

import android.app.Activity
import android.app.AlertDialog
import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.telsaza.gst.R
import com.telsaza.telsaza.AnalyticsApplication
import com.telsaza.telsaza.activities.BaseActivity
import com.telsaza.telsaza.activities.QuestionPage
import com.telsaza.telsaza.others.SearchResultsPage as SearchActivity
import com.telsaza.telsaza.others.AppRater
import com.telsaza.telsaza.ui.post.PostActivity
import com.telsaza.telsaza.utils.ServerHit

import app.install.StateUpdateListener
import app.net.AnalyticsUtils
import app.net.UserProfileResponseCallback as ResponseCallback
import app.search.DrawerToggle
import app.search.FeedbackPromptListener
import app.search.InstanceHolder
import app.search.NavigationPresenter
import app.search.RatePromptListener
import app.search.UserProfileCallback
import app.support2.AppEnvironment
import app.support2.AppUpdateHolder
import app.support2.UpdateComponent
import app.support2.UpdateManager
import app.tasks.UpdateExecutors
import logging.LogTag

import org.jetbrains.anko.startActivity
import org.json.JSONException

/**
 * onPostCreate looks up the views editSearch, drawer_layout and nav_view in the subclass's layout;
 * the casts fail if drawer_layout or nav_view is missing.
 */
abstract class NavigationActivity : BaseActivity() {

    /**
     * Assigned only in onPostCreate. onBackPressed, onOptionsItemSelected and onResume all read
     * it, so they rely on onPostCreate having run first, as the activity lifecycle does before
     * onResume.
     */
    lateinit var navigationHelper: NavigationPresenter
    /**
     * Assigned in onPostCreate, where it gets SearchEditorActionListener to handle the keyboard
     * action.
     */
    lateinit var searchBox: EditText

    // In-App update details
    @JvmField
    var appUpdateManager: UpdateManager? = null
    /**
     * Created in registerUpdateListener; unregisterUpdateListener passes it to the update
     * manager's unregisterListener when both are non-null.
     */
    @JvmField
    var installStateListener: StateUpdateListener? = null

    override
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result for request code 530: any result other than RESULT_OK drops the install-state
        // listener, while RESULT_OK leaves it in place.
        if (requestCode == 530) {
            if (resultCode != Activity.RESULT_OK) {
                Log.d("UpdateApp", "Update flow failed! Result code: $resultCode")
                unregisterUpdateListener()
            }
        }
    }

    override
    fun onDestroy() {
        // Unregisters before super.onDestroy so the update manager does not keep a listener that
        // points at a destroyed activity.
        unregisterUpdateListener()
        super.onDestroy()
    }

    override fun onBackPressed () {
        val isLeftDrawer: Boolean
        // When the drawer is open, the press only closes it and does not touch lastBackPressTime,
        // so the exit countdown does not start.
        if (navigationHelper.drawer.isDrawerOpen(GravityCompat.START)) {
            navigationHelper.drawer.closeDrawer(GravityCompat.START)
            isLeftDrawer = true
        } else {
            isLeftDrawer = false
        }

        if (isLeftDrawer == true) {
        }
        else
        {
            // Exits when the previous press was less than exitDelayMillis ago. Example: a press at
            // t=10000 stores 10000; a press at 12500 sees 13000 > 12500 and exits; a press at
            // 13500 instead shows the toast again and restarts the window. Because
            // lastBackPressTime starts at 0, the first press always shows the toast.
            if (lastBackPressTime + exitDelayMillis > System.currentTimeMillis()) {
                // Back pressed again within the delay - so exit allowed
                val analyticsApp = getApplication () as AnalyticsApplication;
                AnalyticsUtils.logEvent(analyticsApp.getTracker(), "Home", "Back button", "Click",
                    LogTag.of(this), -1);
                ExitHelper.exitApp();
            } else {
                Toast.makeText(this,
                    getString(R.string.click_back_again_to_exit),
                    Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Written only by onBackPressed, and only when it shows the toast.
     */
    var lastBackPressTime: Long = 0
    val exitDelayMillis: Int = 3000

    override
    /**
     * The drawer toggle gets the first chance at the item; super only sees items the toggle did
     * not consume.
     */
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Pass the event to ActionBarDrawerToggle, if it returns
        // true, then it has handled the app icon touch event
        return if (navigationHelper.drawerToggle.onOptionsItemSelected(item)) {
            true
        } else super.onOptionsItemSelected(item)
    }

    override
    fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        searchBox = findViewById<EditText>(R.id.editSearch)
        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        val navigationView = findViewById<View>(R.id.nav_view) as NavigationView

        // Create a helper object to update the navigation view in sync with the drawer.
        navigationHelper = NavigationPresenter(this)
        navigationHelper.drawer = drawer
        navigationView.setNavigationItemSelectedListener(navigationHelper)
        val header = navigationView.getHeaderView(0)
        val menu = navigationView.menu
        val menuGroup = menu.getItem(0)
        // The first menu item's title is tinted through an HTML font tag, using a color string
        // resource as its value.
        menuGroup.title = Html.fromHtml("<font color='" +
                resources.getString(R.string.text_view_primary_hex_for_html) + "'>" +
                resources.getString(R.string.menu) + "</font>")

        // Items 995 and 997 are added only when appType is not 3, and item 994 only when it is 3.
        // Item 991 is added in both cases, with a different title.
        if (navigationHelper.appType != 3) {
            val subMenu = menuGroup.subMenu
            subMenu.add(menuGroup.groupId, 995, 2,
                resources.getString(R.string.saved_posts)).setIcon(R.drawable.nav_ic_saved_pages)
        }

        if (navigationHelper.appType != 3) {
            val subMenu = menuGroup.subMenu
            subMenu.add(menuGroup.groupId, 997, 2, resources.getString(R.string.practical_training)
                )
                .setIcon(R.drawable.nav_ic_maths_classes)
        }

        if (navigationHelper.appType == 3) {
            val subMenu = menuGroup.subMenu
            subMenu.add(menuGroup.groupId, 994, 4,
                resources.getString(R.string.recordings)).setIcon(R.drawable.nav_ic_recordings)
        }

        if (navigationHelper.appType == 3) {
            val subMenu = menuGroup.subMenu
            subMenu.add(menuGroup.groupId, 991, 6,
                resources.getString(R.string.englishtan_plus)).setIcon(R.drawable.nav_ic_eng_payment)
        } else {
            val subMenu = menuGroup.subMenu
            subMenu.add(menuGroup.groupId, 991, 6,
                resources.getString(R.string.telsaza_plus)).setIcon(R.drawable.nav_ic_telsaza_payment)
        }

        // ActionBarDrawerToggle ties together the the proper interactions
        // between the navigation drawer and the action bar app icon.
        navigationHelper.drawerToggle = DrawerToggle(navigationHelper, this,
            navigationHelper.drawer,
            R.string.drawer_open,
            R.string.drawer_close)
        navigationHelper.drawerToggle.isDrawerIndicatorEnabled = true

        val drawerLayout = navigationHelper.drawer
        val drawerListener = navigationHelper.drawerToggle
        // Adding the toggle as a drawer listener lets it follow the drawer opening and closing.
        drawerLayout.addDrawerListener(drawerListener)

        // Capture views within the drawer for later use in updating the user info.
        navigationHelper.avatar = header.findViewById(R.id.kbvHeaderBg)
        navigationHelper.nameView = header.findViewById(R.id.tvUserName)
        navigationHelper.emailView = header.findViewById(R.id.tvUserEmail)

        // Update the user info.

        navigationHelper.updateHeader()
        // The stored name replaces the header text only when it is non-empty; the email is always
        // written.
        if (!TextUtils.isEmpty(navigationHelper.session.getPersonName()))
            navigationHelper.nameView.setText(navigationHelper.session.getPersonName())
        navigationHelper.emailView.setText(navigationHelper.session.getPersonEmail())


        // Rate App Starts
        var rateCount: Long
        var ratingRemindDate: Long

        // Retrieves App Rating Settings stored in Shared Preferences
        val rate = getSharedPreferences("apprater", 0)
        val editorRate = rate.edit()

        // Counting how many times the app has been launched & stored in Shared Preferences
        rateCount = rate.getLong("launch_count", 0) + 1
        editorRate.putLong("launch_count", rateCount)

        // Increments launch counter for In App Subscription
        editorRate.putLong("launch_count_subscription", rate.getLong("launch_count_subscription", -1) + 1)

        // Gets Installed Date & Time from SharedPreferences
        ratingRemindDate = rate.getLong("date_firstlaunch", 0)

        // If it's first the entry set to current date & time
        if (ratingRemindDate == 0L) {
            ratingRemindDate = System.currentTimeMillis()
            editorRate.putLong("date_firstlaunch", ratingRemindDate)
        }

        // Save any pending change of Rate Var
        editorRate.apply()

        // The prompt appears once the counter reaches 10 and dontshowagain is still false.
        // Example: on the tenth creation rateCount is 10, so the dialog is shown, and it is shown
        // again on every later creation until dontshowagain becomes true.
        val showRatingDialog = !rate.getBoolean("dontshowagain", false) &&
                rateCount >= 10 && System.currentTimeMillis() >= ratingRemindDate + 0

        if (showRatingDialog) {
            try {
                InstanceHolder.let {
                    AppRater.APP_TITLE = getString(R.string.app_name)
                }
            } catch (e: Exception) {
                // If reading the app name fails, the title falls back to a fixed string.
                AppRater.APP_TITLE = "Telsaza"
            }

            // let's ask now
            val dialog = AlertDialog.Builder(this)
            // setCancelable(false) means the dialog closes only through its two buttons, whose
            // listeners are both given editorRate.
            dialog.setMessage("Enjoying ${AppRater.APP_TITLE}?")
                .setCancelable(false)
                .setPositiveButton("Yes!", RatePromptListener(this, editorRate))
                .setNegativeButton("Not Really", FeedbackPromptListener(editorRate, this))
            val alert = dialog.create()
            alert.show()
        }
        // Rate App Ends

        // Record the app version once the update has been handled
        try {
            // A missing key reads as -1, so this block runs on the first launch and whenever the
            // stored version is below 153. It then stores 153, so later launches skip it.
            if (appSharedPrefs.prefs.getInt("APP_VERSION_BEFORE_UPDATE", -1) < 153) {
                val editor = appSharedPrefs.prefs.edit()
                editor.putInt("APP_VERSION_BEFORE_UPDATE", 153)
                editor.apply()

                if (false) {
                    appSharedPrefs.clearGstInitJson(null)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Keyboard actions in the search box are handled by SearchEditorActionListener with this
        // activity.
        searchBox.setOnEditorActionListener(SearchEditorActionListener(this))

        // Open direct links
        try {
            // The link is lowercased, then cut after its host and split on "/". A path like
            // question/42 opens QuestionPage with id 42. A path like 12/345 puts 12 in
            // POST_ID and 345 in CATEGORY_ID.
            val uri = intent.data
            if (uri != null) {
                // The whole link is lowercased before matching, so "Question" and "question" are
                // treated alike; numeric ids are unchanged.
                val link = uri.toString().lowercase()

                if (TextUtils.isEmpty(link) == false) {

                    // Take the path after the domain
                    var parts = link.split(Regex.escape("${uri.host}/".lowercase()).toRegex()).dropLastWhile { it.isEmpty () }
                        .toTypedArray()
                    // A link with nothing after "host/" leaves a single part, and no screen is
                    // opened.
                    if (parts.size > 1) {
                        parts = parts[1].split("\\/".toRegex()).dropLastWhile { it.isEmpty () }
                            .toTypedArray()
                        if (parts.size > 1) {
                            val catId: String
                            val postId: String

                            if (parts[0].equals("question", ignoreCase = true)) {
                                val queId = parts[1]

                                val i = Intent(applicationContext, QuestionPage::class.java)
                                // parseInt throws NumberFormatException for a non-numeric id; the
                                // catch below absorbs it and this activity stays open.
                                i.putExtra("id", Integer.parseInt(queId))
                                i.putExtra("writeAnswer", false)
                                startActivity(i)
                                // finish() after startActivity removes this activity, so Back from
                                // the opened page does not return here.
                                finish()
                            } else {

                                catId = parts[1]
                                postId = parts[0]

                                val i = Intent(this, PostActivity::class.java)
                                // For any first segment other than "question", the first segment
                                // becomes POST_ID and the second CATEGORY_ID; "12/345" gives
                                // POST_ID 12 and CATEGORY_ID 345.
                                i.putExtra("CATEGORY_ID", Integer.parseInt(catId))
                                i.putExtra("POST_ID", Integer.parseInt(postId))
                                startActivity(i)
                                finish()
                            }
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // In App Update Setup
        val context = applicationContext
        // Locking on AppUpdateHolder's class means at most one UpdateComponent is created, even
        // when several activities reach this point at once. Every caller then gets the same
        // instance.
        val component = synchronized(AppUpdateHolder::class.java) {
            if (AppUpdateHolder.instance == null) {
                val appContext = context.applicationContext
                AppUpdateHolder.instance = UpdateComponent(AppEnvironment(appContext ?: context, 0))
            }
            AppUpdateHolder.instance
        }
        // appUpdateManager must be set before registerUpdateListener, which asks it for update
        // info.
        appUpdateManager = component.updateManagerProvider.get()
        registerUpdateListener()
    }

    /**
     * Registers Update Manager
     */
    private fun registerUpdateListener() {
        // When appUpdateManager is null, the safe calls skip the request, but a new
        // InstallStateListener is still created.
        val appUpdateInfoTask = appUpdateManager?.requestUpdateInfo()
        installStateListener = InstallStateListener(this)
        // The success listener runs UpdateAvailabilityListener on the main-thread executor, so it
        // can touch this activity's views.
        appUpdateInfoTask?.addOnSuccessListener(UpdateExecutors.MAIN_THREAD, UpdateAvailabilityListener(this))
    }

    /**
     * Unregisters the install state listener from the update manager
     */
    fun unregisterUpdateListener() {
        // Does nothing when either the manager or the listener is null; onActivityResult,
        // onDestroy and showUpdateSnackbar all call it.
        appUpdateManager?.let {
            if (installStateListener != null)
                appUpdateManager?.unregisterListener(installStateListener!!)
        }
    }

    companion object {
        /**
         * Displays the restart snackbar to user
         */
        @JvmStatic
        fun showUpdateSnackbar(activity: NavigationActivity) {
            // If content_frame is absent, no snackbar is shown, but the update listener is still
            // unregistered below.
            val view = activity.findViewById<View>(R.id.content_frame)
            if (view != null) {
                // LENGTH_INDEFINITE keeps the message up until its restart action is used or it is
                // dismissed.
                val snackbar = Snackbar.make(
                    view,
                    activity.getString(R.string.update_downloaded),
                    Snackbar.LENGTH_INDEFINITE
                )
                snackbar.setAction(
                    R.string.restart,
                    UpdateRetryClickListener(activity)
                )

                // getChildAt(0) is cast to SnackbarContentLayout to reach the action button and
                // color its text with theme_color.
                val snackBarColor = activity.resources.getColor(R.color.theme_color)
                ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView
                    .setTextColor(snackBarColor)

                snackbar.show()
            }

            //unregister update listener
            activity.unregisterUpdateListener()
        }
    }

    override
    fun onResume() {
        super.onResume()

        // On every resume, update info is requested again and passed to UpdateResultListener on
        // the main thread. This is skipped while appUpdateManager is null.
        appUpdateManager?.let {
            val appUpdateInfoTask = appUpdateManager?.requestUpdateInfo()
            appUpdateInfoTask?.addOnSuccessListener(
                UpdateExecutors.MAIN_THREAD,
                UpdateResultListener(this)
            )
        }

        val presenter  = navigationHelper
        // Update user details in background
        if (presenter.session!= null && presenter.activity != null) {
            // The profile is requested only when BaseActivity.userProfile is null. updateHeader
            // runs right after the request is queued, not when the reply arrives.
            if (BaseActivity.userProfile == null) {

                val hit = ServerHit.getInstance()
                val listener = UserProfileCallback(presenter)
                hit.api.getUserProfile()
                    .enqueue(ResponseCallback(listener))

                presenter.updateHeader ();
            }
        }
    }
}
