/*
 * Handles clicks in four situations, picked by which constructor built the listener and stored as
 * a mode code plus two untyped payloads that onClick casts back. In action-bar mode a tap goes
 * straight to MainActivity when the saved always-go-home preference is true. Otherwise it asks
 * first in a dialog whose checkbox state is shared through one boolean holder: CheckStateListener
 * writes it, and SaveHomePreferenceListener reads and saves it on Yes. The other modes confirm a
 * dialog listener, report an option, or open SavedPostsActivity, dismissing the given dialog each
 * time.
 */
package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.telsaza.telsaza.activities.BaseActivity
import app.net.AppSharedPrefs
import app.net.DialogUtils
import com.telsaza.gst.R
import com.telsaza.telsaza.activities.MainActivity
import com.telsaza.telsaza.feature.savedposts.SavedPostsActivity
import kotlin.jvm.internal.Ref

class ActionClickListener : View.OnClickListener {
    /**
     * Mode code set once by the constructor; onClick branches on it, and the casts there rely on
     * each mode's constructor having stored matching types.
     */
    val action: Int
    val primary: Any?
    val secondary: Any?

    companion object {
        private val ACTION_BAR_ACTION = 0
        private val DIALOG_LISTENER = 1
        private val OPTION_LISTENER = 2
        private val ACTIVITY_LISTENER = 3
    }

    constructor(style: ActionBarStyler, context: BaseActivity) {
        this.action = ACTION_BAR_ACTION
        this.primary = style
        this.secondary = context
    }

    constructor(listener: DialogUtils.DialogActionListener?, d: Dialog) {
        this.action = DIALOG_LISTENER
        this.primary = listener
        this.secondary = d
    }

    constructor(d: Dialog, listener: DialogUtils.OptionSelectedListener?) {
        this.action = OPTION_LISTENER
        this.primary = d
        this.secondary = listener
    }

    constructor(context: Activity, d: Dialog) {
        this.action = ACTIVITY_LISTENER
        this.primary = context
        this.secondary = d
    }

    override fun onClick(v: View) {
        when (action) {
            ACTION_BAR_ACTION -> {
                val style = primary as ActionBarStyler
                val context = secondary as BaseActivity

                // Defaults to false, so the dialog is shown on every tap until the user saves the
                // preference with the box ticked.
                if (AppSharedPrefs.getInstance(context).prefs.getBoolean("ALWAYS_GO_TO_HOME_SCREEN", false)) {
                    val intent = Intent(context, MainActivity::class.java)
                    // Clear-top finishes the activities above an existing MainActivity instead of
                    // stacking a new copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    context.startActivity(intent)
                } else {
                    val holder = HomeTapHandler(style, context)
                    val confirmation = View.inflate(context, R.layout.alert_checkbox, null)

                    val check = confirmation.findViewById<CheckBox>(R.id.checkbox)
                    // Starts unticked; the checkbox listener updates it, and the Yes listener
                    // reads it when pressed.
                    val flag = Ref.BooleanRef()
                    flag.element = false

                    check.setOnCheckedChangeListener(CheckStateListener(flag))
                    check.text = context.getString(R.string.always_take_to_home)

                    val builder = AlertDialog.Builder(context)
                    builder.setTitle(context.getString(R.string.go_to_home_page))
                    // The build flavor decides which app name is shown
                    val appName = if ("gst".contains("englishtan"))
                        context.getString(R.string.app_name)
                    else
                        context.getString(R.string.telsaza)
                    builder.setMessage("You have tapped on the $appName icon, do you want to go to Home page?")
                    builder.setCancelable(false)
                    builder.setView(confirmation)
                    builder.setPositiveButton(R.string.yes, SaveHomePreferenceListener(holder, flag))

                    // No only closes the dialog and leaves the preference untouched.
                    builder.setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
                    builder.create().show()
                }
            }

            DIALOG_LISTENER -> {
                val dialogListener = primary as DialogUtils.DialogActionListener?
                val d = secondary as Dialog
                // A null listener is skipped, but the dialog is still dismissed, after the confirm
                // callback.
                dialogListener?.onConfirm()
                d.dismiss()
            }

            OPTION_LISTENER -> {
                val d = primary as Dialog
                val listener = secondary as DialogUtils.OptionSelectedListener?
                d.dismiss()
                listener?.onOptionSelected(false, false, true, false)
            }

            else -> {
                val activity = primary as Activity
                val d = secondary as Dialog
                activity.startActivity(Intent(activity, SavedPostsActivity::class.java))
                d.dismiss()
            }
        }
    }
}
