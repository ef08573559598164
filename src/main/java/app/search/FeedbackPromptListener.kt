package app.search

import android.app.Activity
import android.content.DialogInterface
import android.content.SharedPreferences
import android.widget.Toast

/** "Not Really" on the rate prompt: it is not asked again. */
class FeedbackPromptListener(private val editor: SharedPreferences.Editor, private val activity: Activity) :
        DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        editor.putBoolean("dontshowagain", true).apply()
        Toast.makeText(activity, "Thanks for telling us.", Toast.LENGTH_SHORT).show()
    }
}
