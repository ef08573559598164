/*
 * Copies the facebookKeyHash value held by AppSharedPrefs to the clipboard on click. It then shows
 * a toast that calls it a registration id and appends the value.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.net.AppSharedPrefs
import com.telsaza.telsaza.activities.AdminActivity

class CopyTokenClickListener(private val activity: AdminActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val clipboard: ClipboardManager =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The prefs value is read through getInstance twice, once for the clip and once for the
        // toast, so each shows what the prefs hold at that read.
        val clip = ClipData.newPlainText(
                "Copied token", AppSharedPrefs.getInstance(activity).facebookKeyHash
        )
        clipboard.setPrimaryClip(clip)
        Toast.makeText(
                activity.applicationContext,
                "Registration id copied to clipboard." + AppSharedPrefs.getInstance(activity).facebookKeyHash,
                Toast.LENGTH_SHORT
        ).show()
    }

}
