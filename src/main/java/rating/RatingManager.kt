/*
 * Shows a yes/no rate prompt unless the "dontshowagain" flag in the private "apprater" preferences
 * is set. The flag is only read here; the preference editor goes to both button listeners, which
 * handle any answer. The last dialog shown is kept so that dismiss can close it. The typealiases
 * let callers keep the AppRater names, and the static instance field gives callers one place to
 * share a manager.
 */
package rating

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.search.FeedbackPromptListener
import app.search.RatePromptListener
import com.telsaza.gst.R

typealias AppRaterHelper = RatingManager
typealias AppRaterCallback = RatingListener

/** The rate prompt ("Enjoying ...?"), shown until the user answers it once. */
class RatingManager(@Suppress("UNUSED_PARAMETER") unused: Any?) {
    private var dialog: AlertDialog? = null

    fun show(activity: Activity, listener: RatingListener?) {
        val prefs = activity.getSharedPreferences("apprater", 0)
        // A finishing activity also returns early: no dialog is shown and the listener is not
        // called.
        if (prefs.getBoolean("dontshowagain", false) || activity.isFinishing) return
        val editor = prefs.edit()
        dialog = AlertDialog.Builder(activity)
            .setMessage("Enjoying ${activity.getString(R.string.app_name)}?")
            .setPositiveButton("Yes!", RatePromptListener(activity, editor))
            .setNegativeButton("Not Really", FeedbackPromptListener(editor, activity))
            .show()
        // The listener hears right after the dialog opens, before any answer; a listener that
        // overrides only onRatingDone still gets this through RatingListener's default onShown.
        listener?.onShown()
    }

    fun showRateDialog(activity: Activity, listener: RatingListener?) = show(activity, listener)

    /**
     * Both parameters are ignored; with no dialog held, this does nothing.
     */
    fun dismiss(@Suppress("UNUSED_PARAMETER") activity: Activity, @Suppress("UNUSED_PARAMETER") unused: Any?) {
        dialog?.dismiss()
        dialog = null
    }

    companion object {
        @JvmField
        var instance: RatingManager? = null
    }
}
