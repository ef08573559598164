// Stands in for clearcut's shaded protobuf ByteString.
package com.google.android.gms.internal.clearcut;

public abstract class zzbb {
}
