// Stands in for one of the measurement SDK's upload protobuf messages; getDefaultInstance() gives a new one.
package com.google.android.gms.internal.measurement;

public final class u_2 extends GeneratedMessageLite<u_2, Object> {
    public static u_2 getDefaultInstance() {
        return new u_2();
    }
}
