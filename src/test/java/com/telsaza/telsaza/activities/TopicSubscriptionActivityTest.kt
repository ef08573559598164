package com.telsaza.telsaza.activities

import android.os.Looper
import android.preference.PreferenceManager
import android.widget.CheckedTextView
import android.widget.ExpandableListView
import com.telsaza.gst.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A topic ticked on the topics screen is sent when the screen is left, and the server's list brings it back ticked. */
@RunWith(RobolectricTestRunner::class)
class TopicSubscriptionActivityTest {
    companion object {
        // Retrofit hands replies to the main thread only on Android's VM, which it tells by this name.
        init { System.setProperty("java.vm.name", "Dalvik") }
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        assertTrue(done())
    }

    /** Opens the screen and returns it with the "Income Tax" row once the server's groups are listed. */
    private fun open(): Pair<org.robolectric.android.controller.ActivityController<TopicSubscriptionActivity>, CheckedTextView> {
        val screen = Robolectric.buildActivity(TopicSubscriptionActivity::class.java).setup()
        val list = screen.get().findViewById<ExpandableListView>(R.id.elvTopicsList)
        waitFor { list.expandableListAdapter != null }
        list.expandGroup(0)
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<CheckedTextView>()
        return screen to rows.first { it.text.toString() == "Income Tax" }
    }

    @Test
    fun tickedTopicIsStoredOnTheServerAndComesBackTicked() {
        server.AppServer.start()
        app.net.AppSharedPrefs.instance = null
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("SOCIAL_LOGIN_USERNAME", "ravi")
                .putString("SOCIAL_LOGIN_API_KEY", "k2").putInt("USER_ID", 2).commit()

        val (screen, incomeTax) = open()
        assertFalse(incomeTax.isChecked)
        incomeTax.performClick()
        assertTrue(incomeTax.isChecked)
        screen.pause()
        waitFor { ShadowToast.getTextOfLatestToast() == RuntimeEnvironment.getApplication().getString(R.string.subscriptions_updated) }
        screen.stop().destroy()

        assertTrue(open().second.isChecked)
    }
}
