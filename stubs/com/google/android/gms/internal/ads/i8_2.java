// Stands in for the ads SDK's validator: b sends messages to the native JavaScript side.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class i8_2 {
    public final Messenger b;

    public i8_2(Messenger b) {
        this.b = b;
    }

    public interface Messenger {
        void a(String name, Map message);
    }
}
