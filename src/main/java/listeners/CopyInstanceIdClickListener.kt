package listeners

import android.view.View
import app.listeners.TokenCopyCallback
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.telsaza.telsaza.activities.AdminActivity

/** Asks for the push registration token and copies it to the clipboard (TokenCopyCallback). */
class CopyInstanceIdClickListener(private val activity: AdminActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        FirebaseInstanceId.getInstance().instanceId
            .addOnSuccessListener(activity, TokenCopyCallback<InstanceIdResult>(activity))
    }
}
