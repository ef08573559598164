/*
 * Shows one fixed web page in a WebView with JavaScript enabled. Back first steps through the
 * WebView's history and leaves the activity only when there is nothing left to go back to. On
 * destroy the WebView cache is cleared, and the cache directory is taken from the application
 * context.
 */
package com.telsaza.telsaza.others;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.telsaza.gst.R;

import java.io.File;

public class SimpleWebView extends Activity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);

        webView = (WebView) findViewById(R.id.webView1);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://www.learning-site.example/question/create/question/");

    }

    @Override
    public File getCacheDir() {
        // Delegates to the application context, so this activity reports the app-wide cache
        // directory.
        return getApplicationContext().getCacheDir();
    }

    @Override
    public void onBackPressed(){
        // Back steps through the web history first; super runs only when the WebView has no
        // earlier page.
        if(webView.canGoBack() == true){
            webView.goBack();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Passing true also deletes cached files on disk, not only those in memory. This is done
        // before super.onDestroy.
        webView.clearCache(true);
        super.onDestroy();
    }
}
