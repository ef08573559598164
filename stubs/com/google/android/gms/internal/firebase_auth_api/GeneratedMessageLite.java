// Stands in for the bundled protobuf-lite GeneratedMessageLite (firebase-auth copy), for its Builder.
package com.google.android.gms.internal.firebase_auth_api;

public abstract class GeneratedMessageLite {
    /** instance is the message being built, h marks it built, a() starts a fresh copy before the next change, buildPartial() builds. */
    public abstract static class Builder<MessageT, BuilderT> {
        public final MessageT defaultInstance;
        public MessageT instance;
        public boolean h;

        protected Builder(MessageT defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = defaultInstance;
        }

        /** A copy of the message; builders of messages with fields override it. */
        protected MessageT copy(MessageT message) {
            return message;
        }

        public void a() {
            instance = copy(instance);
        }

        public MessageT buildPartial() {
            h = true;
            return instance;
        }
    }
}
