// Stands in for the ads SDK's WebView: events dispatched to its page, its loaded state and its client.
package app.ads;

import com.google.android.gms.internal.ads.h6_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdWebView {
    public final List<Object[]> events = new ArrayList<>();
    public boolean loaded;
    private final h6_2 client = new h6_2();

    public void dispatchEvent(String name, Map params) {
        events.add(new Object[] {name, params});
    }

    public void markLoaded() {
        loaded = true;
    }

    public Object getClient() {
        return client;
    }
}
