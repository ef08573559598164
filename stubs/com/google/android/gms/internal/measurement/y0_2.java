// Stands in for protobuf-lite's UnsafeUtil (measurement copy): reads and writes a message's fields by offset.
package com.google.android.gms.internal.measurement;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class y0_2 {
    public static final y0_2 c = new y0_2();
    private static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static Object q(Object message, long offset) {
        return UNSAFE.getObject(message, offset);
    }

    public void I(Object message, long offset, Object value) {
        UNSAFE.putObject(message, offset, value);
    }
}
