// Stands in for protobuf-lite's GeneratedMessageLite.Builder (measurement copy): g is the message being built, h is set once g() handed it out.
package com.google.android.gms.internal.measurement;

public abstract class l0_2<M extends m0_2, B extends l0_2<M, B>> {
    public M g;
    public boolean h;

    public l0_2(M defaultInstance) {
        this.g = (M) defaultInstance.n();
    }

    public void k() {
        this.g = (M) this.g.n();
    }

    public M g() {
        this.h = true;
        return this.g;
    }
}
