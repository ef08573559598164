// Stands in for the measurement SDK's protobuf message of value and id lists with a count and a limit.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class v_2 extends GeneratedMessageLite<v_2, Object> {
    public List<Long> values = new ArrayList<>();
    public List<Long> ids = new ArrayList<>();
    public int count;
    public int limit;

    public static v_2 getDefaultInstance() {
        return new v_2();
    }

    @Override
    public v_2 mutableCopy() {
        v_2 copy = (v_2) super.mutableCopy();
        copy.values = new ArrayList<>(values);
        copy.ids = new ArrayList<>(ids);
        return copy;
    }

    /**
     * Null elements are added as they are here; protobuf's addAll throws NullPointerException on
     * them.
     */
    public static void addAllValues(v_2 m, Iterable<? extends Long> values) {
        values.forEach(m.values::add);
    }

    public static void clearValues(v_2 m) {
        m.values.clear();
    }

    public static void addAllIds(v_2 m, Iterable<? extends Long> ids) {
        ids.forEach(m.ids::add);
    }

    public static void clearIds(v_2 m) {
        m.ids.clear();
    }

    public static void setCount(v_2 m, int count) {
        m.count = count;
    }

    public static void setLimit(v_2 m, int limit) {
        m.limit = limit;
    }
}
