// Stands in for one of the measurement SDK's upload protobuf messages; getDefaultInstance() gives a new one.
package com.google.android.gms.internal.measurement;

public final class w_2 extends GeneratedMessageLite<w_2, Object> {
    public static w_2 getDefaultInstance() {
        return new w_2();
    }
}
