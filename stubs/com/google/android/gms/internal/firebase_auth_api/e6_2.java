// Stands in for the bundled protobuf-lite message builder the ProtoKeyManager classes extend; it holds the default message.
package com.google.android.gms.internal.firebase_auth_api;

public abstract class e6_2<MessageT, BuilderT> {
    public final MessageT defaultInstance;

    protected e6_2(MessageT defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
