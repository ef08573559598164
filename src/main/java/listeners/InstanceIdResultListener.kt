package listeners

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.InstanceIdResult
import com.telsaza.telsaza.activities.AdminActivity

/** Shows the push registration token on the admin screen once it arrives. */
class InstanceIdResultListener(private val activity: AdminActivity) : OnSuccessListener<InstanceIdResult> {
    override fun onSuccess(result: InstanceIdResult) {
        activity.tokenView?.text = result.token
    }
}
