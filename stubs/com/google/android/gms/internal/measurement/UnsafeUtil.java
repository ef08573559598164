// Stands in for protobuf-lite's UnsafeUtil (measurement copy): reads and writes a message's fields by offset.
package com.google.android.gms.internal.measurement;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeUtil {
    private static final Unsafe UNSAFE;

    static {
        // An unreachable Unsafe fails class loading here; protobuf's UnsafeUtil leaves it null
        // instead.
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static Object getObject(Object message, long offset) {
        return UNSAFE.getObject(message, offset);
    }

    public static void putObject(Object message, long offset, Object value) {
        UNSAFE.putObject(message, offset, value);
    }
}
