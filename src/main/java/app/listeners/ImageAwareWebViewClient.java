/*
 * Routes WebView navigation: links whose trimmed, lower-cased URL ends in ".img" are only logged
 * and left to the WebView's default handling, while any other URL is logged and loaded explicitly
 * into the same view.
 */
package app.listeners;

import android.webkit.WebViewClient;

public class ImageAwareWebViewClient  extends WebViewClient {
  public final QuestionLoadResponseListener holder;

  public ImageAwareWebViewClient(QuestionLoadResponseListener holder) {
    this.holder = holder;
  }

  @Override
  public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
    // A null URL goes to default handling.
    if (url == null) return false;
    String trimmed = url.trim().toLowerCase();
    if (trimmed.endsWith(".img")) {
      android.util.Log.d(this.holder.page.logTag, "shouldOverrideUrlLoading: imageUrl - " + url);
    } else {
      android.util.Log.d(this.holder.page.logTag, "shouldOverrideUrlLoading: url - " + url);
      view.loadUrl(url);
      return true;
    }
    return false;
  }
}
