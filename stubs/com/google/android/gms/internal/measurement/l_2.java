// Stands in for one of the measurement SDK's upload protobuf messages; u() gives a new default instance.
package com.google.android.gms.internal.measurement;

public final class l_2 extends GeneratedMessageLite<l_2, Object> {
    public static l_2 u() {
        return new l_2();
    }
}
