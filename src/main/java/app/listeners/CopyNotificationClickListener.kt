/*
 * Copies the text of the admin screen's last notification view to the clipboard when a view is
 * clicked. It then shows a short toast that repeats the copied text.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.telsaza.telsaza.activities.AdminActivity

class CopyNotificationClickListener(private val activity: AdminActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val clipboard: ClipboardManager =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A missing view yields the text "null", as String.valueOf does
        val value = activity.lastNotificationView?.text.toString()
        // "Copied" is only the clip's description label. The content placed on the clipboard is
        // value.
        val clip = ClipData.newPlainText("Copied", value)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(
                activity.applicationContext,
                "Last notification copied to clipboard." + value,
                Toast.LENGTH_SHORT
        ).show()
    }

}
