// Stands in for protobuf-lite's GeneratedMessageLite (measurement copy): messages copied by the builder before each change.
package com.google.android.gms.internal.measurement;

public abstract class GeneratedMessageLite<M, B> implements Cloneable {
    public GeneratedMessageLite<M, B> mutableCopy() {
        try {
            return (GeneratedMessageLite<M, B>) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends GeneratedMessageLite> T getDefaultInstance(Class<T> cls) throws ReflectiveOperationException {
        return cls.getDeclaredConstructor().newInstance();
    }

    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException("No message info for " + getClass().getName());
    }

    /** The builder: instance is the message being built, h is set once buildPartial() handed it out, k() copies it before the next change. */
    public abstract static class Builder<M extends GeneratedMessageLite, B extends Builder<M, B>> {
        public M instance;
        public boolean h;

        public Builder(M defaultInstance) {
            this.instance = (M) defaultInstance.mutableCopy();
        }

        public void k() {
            this.instance = (M) this.instance.mutableCopy();
        }

        public M buildPartial() {
            this.h = true;
            return this.instance;
        }
    }
}
