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

    public static void setupWebView(WebView webView) {
        configure(webView);
    }

    /** Opens the page a question's or answer's HTML is shown in: text scaled to the screen, images kept within it. */
    public static void appendHeader(StringBuilder html) {
        html.append("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">")
                .append("<style>img{max-width:100%;height:auto;}</style></head><body>");
    }

    public static void appendFooter(StringBuilder html) {
        html.append("</body></html>");
    }
}
