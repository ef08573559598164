// Stands in for protobuf-lite's GeneratedMessageLite (measurement copy): messages copied by the builder before each change.
package com.google.android.gms.internal.measurement;

public abstract class m0_2<M, B> implements Cloneable {
    public m0_2<M, B> n() {
        try {
            return (m0_2<M, B>) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends m0_2> T p(Class<T> cls) throws ReflectiveOperationException {
        return cls.getDeclaredConstructor().newInstance();
    }

    public Object r(int method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException("No message info for " + getClass().getName());
    }
}
