/*
 * Shows a remote premium page in a WebView that WebViewHelper configures, under a transparent
 * status bar. Its WebViewClient closes the activity when one exact URL is requested and loads
 * every other requested URL in the same WebView.
 */
package com.telsaza.telsaza.activities;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telsaza.gst.R;

import app.dialogs.ActionBarStyler;
import app.dialogs.WebViewHelper;

import app.util.KotlinIntrinsics;

public final class PremiumWebViewActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_webview);


        WebView webView = findViewById(R.id.webView);
        WebViewHelper.configure(webView);
        webView.loadUrl("https://www.studyhall.example/premium/?without_navbar=1");

        new ActionBarStyler().applyTransparentStatusBar(this);

        // The client is attached after loadUrl, so it governs only navigations made after this
        // point.
        webView.setWebViewClient(new WebViewClient() {

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    // The match is exact, so the same page with a query string or without the
                    // trailing slash does not close the activity.
                    if (KotlinIntrinsics.areEqual(String.valueOf(request == null ? null : request.getUrl()), "https://www.studyhall.example/accountstax/")) {

                        finish();
                        return false;
                    }

                    if (view != null) {
                        // Every other URL is loaded into this same WebView, so links never leave
                        // the app; true keeps the WebView from loading it a second time.
                        view.loadUrl(String.valueOf(request == null ? null : request.getUrl()));
                    }
                    return true;
                }
                // Requests below Lollipop get the default WebViewClient handling.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }
}
