package com.telsaza.telsaza.activities

import com.telsaza.telsaza.TestApp.waitFor
import android.widget.CheckedTextView
import android.widget.ExpandableListView
import com.telsaza.gst.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** A topic ticked on the topics screen is sent when the screen is left, and the server's list brings it back ticked. */
@RunWith(RobolectricTestRunner::class)
class TopicSubscriptionActivityTest {
    companion object {
        // Retrofit hands replies to the main thread only on Android's VM, which it tells by this name.
        init { System.setProperty("java.vm.name", "Dalvik") }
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
        com.telsaza.telsaza.TestApp.signIn("ravi", "k2", 2)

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
