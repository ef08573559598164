// Stands in for the bundled protobuf InvalidProtocolBufferException.
package com.google.android.gms.internal.firebase_auth_api;

import java.io.IOException;

public final class zzaal extends IOException {
    public zzaal(String message) {
        super(message);
    }
}
