/*
 * Opens the notification screen from any BaseActivity on click and hides the optional badge view.
 * It then logs the click as an analytics event through the application's tracker.
 */
package app.listeners

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.net.AnalyticsUtils
import com.telsaza.telsaza.AnalyticsApplication
import com.telsaza.telsaza.activities.BaseActivity
import com.telsaza.telsaza.activities.NotificationActivity

class NotificationButtonListener(
        private val activity: BaseActivity,
        private val badgeView: TextView?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = Intent(activity.applicationContext, NotificationActivity::class.java)
        // FLAG_ACTIVITY_SINGLE_TOP reuses a NotificationActivity already on top of the task and
        // delivers the intent to it, instead of stacking a second copy.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(intent)
        // With a null badge view this step is skipped. Nothing here shows the badge again.
        badgeView?.visibility = View.GONE
        (activity.application as AnalyticsApplication)
                .getTracker()
                .apply {
                    // The category is the hosting activity's simple class name, so the same click
                    // is logged separately per screen.
                    AnalyticsUtils.logEvent(
                            this,
                            activity.javaClass.simpleName,
                            "Notification button",
                            "Click",
                            "Home Page",
                            -1
                    )
                }
    }

}
