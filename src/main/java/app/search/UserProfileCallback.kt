package app.search

import app.net.AppSharedPrefs
import com.telsaza.telsaza.activities.BaseActivity
import com.telsaza.telsaza.models.UserProfile
import com.telsaza.telsaza.utils.ServerHit

/** The signed-in user's profile from the server: kept for this run, stored, shown in the drawer. */
class UserProfileCallback(private val presenter: NavigationPresenter) : ServerHit.UserProfileCallback {
    override fun onProfile(isSuccess: Boolean, userProfile: UserProfile?) {
        if (!isSuccess || userProfile == null) return
        BaseActivity.userProfile = userProfile
        AppSharedPrefs.saveUserProfile(presenter.activity, userProfile)
        presenter.updateHeader()
    }
}
