/*
 * Checks the premium web screen for a signed-in user. It must load its start address with the
 * without_navbar query. An address under the premium path must load in the same WebView and leave
 * the screen open. The exit address must make the activity finish.
 */
package com.telsaza.telsaza.activities;

import com.telsaza.telsaza.TestApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.telsaza.gst.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The premium page: its links stay in the screen, and its exit address closes it. */
@RunWith(RobolectricTestRunner.class)
public class PremiumWebViewActivityTest {
    @Test
    public void linksStayInThePageAndTheExitAddressCloses() throws Exception {
        // Sign-in happens before the activity is built, so whatever setup() reads already holds a
        // signed-in user.
        TestApp.signIn("ann", "k1", 1);
        PremiumWebViewActivity page = Robolectric.buildActivity(PremiumWebViewActivity.class).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals("https://www.studyhall.example/premium/?without_navbar=1", shadowOf(web).getLastLoadedUrl());

        // The tapped address becomes the WebView's last loaded URL, which shows the link was
        // followed inside the page.
        run.StartApp.tap(web, "https://www.studyhall.example/premium/plans/");
        assertEquals("https://www.studyhall.example/premium/plans/", shadowOf(web).getLastLoadedUrl());
        assertFalse(page.isFinishing());

        run.StartApp.tap(web, "https://www.studyhall.example/accountstax/");
        assertTrue(page.isFinishing());
    }
}
