/*
 * Receives a successful Firebase instance ID result, copies its token to the clipboard and shows a
 * toast that contains the token.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.InstanceIdResult
import com.telsaza.telsaza.activities.AdminActivity

class TokenCopyCallback<TResult>(private val activity: AdminActivity)
    : OnSuccessListener<InstanceIdResult> {

    /**
     * Runs only when the token task succeeds, so failures never reach this method.
     */
    override fun onSuccess(instanceIdResult: InstanceIdResult) {
        val registrationId: String = instanceIdResult.token
        val clipboard: ClipboardManager =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label "Copied token" matches the one used by CopyTokenClickListener, but here the
        // content is the live instance ID token.
        val clip = ClipData.newPlainText("Copied token", registrationId)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(
                activity.applicationContext,
                "Registration id copied to clipboard." + registrationId,
                Toast.LENGTH_SHORT
        ).show()
    }

}
