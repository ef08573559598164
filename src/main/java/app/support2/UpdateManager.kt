package app.support2

/** The update manager as NavigationActivity names it. */
typealias UpdateManager = AppUpdateManager
