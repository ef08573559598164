package app.search

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri

/** "Yes!" on the rate prompt: it is not asked again and the app's store page opens. */
class RatePromptListener(private val activity: Activity, private val editor: SharedPreferences.Editor) :
        DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        editor.putBoolean("dontshowagain", true).apply()
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
