// Stands in for the bundled protobuf-lite message builder: g is the message being built, h marks it built, a() starts
// a fresh copy before the next change, d() builds.
package com.google.android.gms.internal.firebase_auth_api;

public abstract class e6_2<MessageT, BuilderT> {
    public final MessageT defaultInstance;
    public MessageT g;
    public boolean h;

    protected e6_2(MessageT defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.g = defaultInstance;
    }

    /** A copy of the message; builders of messages with fields override it. */
    protected MessageT copy(MessageT message) {
        return message;
    }

    public void a() {
        g = copy(g);
    }

    public MessageT d() {
        h = true;
        return g;
    }
}
