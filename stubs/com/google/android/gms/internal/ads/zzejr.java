// Stands in for the ads SDK's shaded protobuf ByteString.
package com.google.android.gms.internal.ads;

public abstract class zzejr {
}
