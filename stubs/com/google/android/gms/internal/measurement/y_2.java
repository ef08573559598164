// Stands in for one of the measurement SDK's upload protobuf messages; getDefaultInstance() gives a new one.
package com.google.android.gms.internal.measurement;

public final class y_2 extends GeneratedMessageLite<y_2, Object> {
    public static y_2 getDefaultInstance() {
        return new y_2();
    }
}
