// Stands in for one of the measurement SDK's upload protobuf messages; s() gives a new default instance.
package com.google.android.gms.internal.measurement;

public final class u_2 extends GeneratedMessageLite<u_2, Object> {
    public static u_2 s() {
        return new u_2();
    }
}
