// Stands in for the bundled protobuf ByteString type KeyProto returns.
package com.google.android.gms.internal.firebase_auth_api;

public interface zzzb {
}
