package app.dialogs

import com.telsaza.telsaza.activities.BaseActivity

/** The "go to the home page?" prompt's context: the styler that wired the tap and the screen it came from. */
class HomeTapHandler(val styler: ActionBarStyler, val activity: BaseActivity)
