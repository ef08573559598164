// Stands in for the ads SDK's JS bridge: b sends a message to the web view.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class h8_2 {
    public Sender b;

    public interface Sender {
        void a(String name, Map params);
    }
}
