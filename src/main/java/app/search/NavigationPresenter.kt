/*
 * Runs the home screen's navigation drawer. It fills the header with the stored name and email,
 * and maps a drawer item to the screen it opens or to the share chooser. The activity must assign
 * drawer, drawerToggle, nameView and emailView before the drawer is used, because each is
 * lateinit. DrawerToggle calls updateHeader each time the drawer opens, and UserProfileCallback
 * calls it after storing a fetched profile.
 */
package app.search

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.net.AppSharedPrefs
import app.net.ShareUtils
import com.google.android.material.navigation.NavigationView
import com.telsaza.gst.R
import com.telsaza.telsaza.activities.PaymentLandingActivity
import com.telsaza.telsaza.activities.ProfileActivity
import com.telsaza.telsaza.activities.QuestionsListPage
import com.telsaza.telsaza.activities.RecordedConversationsActivity
import com.telsaza.telsaza.activities.RegisterActivity
import com.telsaza.telsaza.activities.TopicSubscriptionActivity
import com.telsaza.telsaza.feature.savedposts.SavedPostsActivity
import com.telsaza.telsaza.ui.quiz.QuizActivity

/**
 * The home screen's drawer: its header shows the signed-in user, its items open their screens.
 * appType is the app's type as the server knows it (user_app); 3 is the English app's drawer.
 */
class NavigationPresenter(@JvmField val activity: Activity) : NavigationView.OnNavigationItemSelectedListener {
    /**
     * Accessing this or the other lateinit fields before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var drawer: DrawerLayout
    lateinit var drawerToggle: DrawerToggle
    lateinit var nameView: TextView
    lateinit var emailView: TextView
    var avatar: ImageView? = null
    val session: AppSharedPrefs = AppSharedPrefs.getInstance(activity)
    /**
     * Read once at construction; a non-numeric user_app string throws NumberFormatException there.
     */
    val appType: Int = activity.getString(R.string.user_app).toInt()

    fun updateHeader() {
        // An empty stored name keeps whatever the header already shows, while the email is always
        // overwritten.
        if (!TextUtils.isEmpty(session.personName)) nameView.text = session.personName
        emailView.text = session.personEmail
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The drawer closes for every item, including ones that then return false.
        drawer.closeDrawer(GravityCompat.START)
        // The numeric ids are compared as plain item ids alongside the resource ids.
        val screen: Class<*>? = when (item.itemId) {
            995 -> SavedPostsActivity::class.java
            997 -> RegisterActivity::class.java
            994 -> RecordedConversationsActivity::class.java
            991 -> PaymentLandingActivity::class.java
            R.id.nav_profile -> ProfileActivity::class.java
            R.id.nav_questions -> QuestionsListPage::class.java
            R.id.nav_quiz -> QuizActivity::class.java
            R.id.nav_subscriptions -> TopicSubscriptionActivity::class.java
            // Sharing opens no screen, so null skips startActivity but still reports the item as
            // handled.
            R.id.nav_share -> {
                ShareUtils.shareApp(activity)
                null
            }
            else -> return false
        }
        if (screen != null) activity.startActivity(Intent(activity, screen))
        // Returning true marks the chosen item as selected in the drawer.
        return true
    }
}
