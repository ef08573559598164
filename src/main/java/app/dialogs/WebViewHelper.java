package app.dialogs;

import android.webkit.WebSettings;
import android.webkit.WebView;

/** Settings every post or page WebView needs: scripts on, and saved posts' file:// images readable. */
public final class WebViewHelper {
    public static void configure(WebView webView) {
        if (webView == null) return;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
    }
}
