package app.listeners

import android.os.Process

/** Leaves the app: its process ends, with every screen in it. */
object ExitHelper {
    @JvmStatic
    fun exitApp() {
        Process.killProcess(Process.myPid())
    }
}
