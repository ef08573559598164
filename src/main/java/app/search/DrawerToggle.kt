package app.search

import android.app.Activity
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout

/** The action bar's drawer button; the header is refreshed each time the drawer opens. */
class DrawerToggle(private val presenter: NavigationPresenter, activity: Activity, drawer: DrawerLayout,
                   openText: Int, closeText: Int) : ActionBarDrawerToggle(activity, drawer, openText, closeText) {
    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        presenter.updateHeader()
    }
}
