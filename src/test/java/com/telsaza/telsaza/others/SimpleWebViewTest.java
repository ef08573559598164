/*
 * Checks that the web screen loads the ask-a-question page when it starts. Back must first step
 * the WebView back while it has history, and finish the activity only once canGoBack is false.
 */
package com.telsaza.telsaza.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The web page screen opens the ask-a-question page, and Back walks its history before leaving. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SimpleWebViewTest {
    @Test
    public void backWalksTheHistoryFirst() {
        SimpleWebView screen = Robolectric.buildActivity(SimpleWebView.class).setup().get();
        assertEquals("https://www.learning-site.example/question/create/question/", shadowOf(screen.webView).getLastLoadedUrl());
        // setCanGoBack on the shadow fakes history, so onBackPressed takes the goBack path, which
        // getGoBackInvocations then counts.
        shadowOf(screen.webView).setCanGoBack(true);
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertEquals(1, shadowOf(screen.webView).getGoBackInvocations());
        shadowOf(screen.webView).setCanGoBack(false);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
