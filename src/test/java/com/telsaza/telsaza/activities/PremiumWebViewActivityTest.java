package com.telsaza.telsaza.activities;

import com.telsaza.telsaza.TestApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.telsaza.gst.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

/** The premium page: its links stay in the screen, and its exit address closes it. */
@RunWith(RobolectricTestRunner.class)
public class PremiumWebViewActivityTest {
    @Test
    public void linksStayInThePageAndTheExitAddressCloses() throws Exception {
        TestApp.signIn("ann", "k1", 1);
        PremiumWebViewActivity page = Robolectric.buildActivity(PremiumWebViewActivity.class).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertEquals("https://www.studyhall.example/premium/?without_navbar=1", shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("https://www.studyhall.example/premium/plans/"));
        assertEquals("https://www.studyhall.example/premium/plans/", shadowOf(web).getLastLoadedUrl());
        assertFalse(page.isFinishing());

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("https://www.studyhall.example/accountstax/"));
        assertTrue(page.isFinishing());
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
