package app.install

/** The install-state listener as NavigationActivity names it. */
typealias StateUpdateListener = com.google.android.play.core.install.InstallStateUpdatedListener
