/*
 * Handles the Yes button of the go-to-home confirmation. It stores the checkbox state, read from
 * the shared boolean holder, as the always-go-home preference, then opens MainActivity with
 * clear-top. apply() writes asynchronously, so the launch does not wait for the write to finish.
 */
package app.dialogs

import android.content.DialogInterface
import android.content.Intent
import app.net.AppSharedPrefs
import com.telsaza.telsaza.activities.MainActivity
import kotlin.jvm.internal.Ref

class SaveHomePreferenceListener : DialogInterface.OnClickListener {
    val holder: HomeTapHandler
    val flag: Ref.BooleanRef

    constructor(holder: HomeTapHandler, flag: Ref.BooleanRef) {
        this.holder = holder
        this.flag = flag
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        val element = flag.element
        val activity = holder.activity
        val editor = AppSharedPrefs.getInstance(activity).prefs.edit()
        editor.putBoolean("ALWAYS_GO_TO_HOME_SCREEN", element)
        editor.apply()
        val intent = Intent(activity, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
    }
}
