// Stands in for the measurement SDK's event-parameter protobuf message: name, timestamp and value.
package com.google.android.gms.internal.measurement;

public final class x_2 extends GeneratedMessageLite<x_2, Object> {
    public String name;
    public long timestamp;
    public long value;

    public static x_2 getDefaultInstance() {
        return new x_2();
    }

    public static void setTimestamp(x_2 m, long timestamp) {
        m.timestamp = timestamp;
    }

    public static void setName(x_2 m, String name) {
        m.name = name;
    }

    public static void setValue(x_2 m, long value) {
        m.value = value;
    }
}
