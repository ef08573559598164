// Stands in for one of the measurement SDK's upload protobuf messages; getDefaultInstance() gives a new one.
package com.google.android.gms.internal.measurement;

public final class l_2 extends GeneratedMessageLite<l_2, Object> {
    public static l_2 getDefaultInstance() {
        return new l_2();
    }
}
