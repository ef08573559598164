// Stands in for the ads SDK's JS response handler: the request and the future its answer settles.
package app.ads;

import com.google.android.gms.internal.ads.x5_2;

public class JsResponseHandler {
    public final JsRequest request;
    public final x5_2 future;

    public JsResponseHandler(JsRequest request, x5_2 future) {
        this.request = request;
        this.future = future;
    }
}
