package com.telsaza.telsaza.activities;

import android.webkit.WebViewClient;

/** A question row's WebView client: links open inside the row's WebView instead of a browser. */
public class QuestionWebViewClient extends WebViewClient {
}
