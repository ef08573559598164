// Stands in for protobuf-lite's WireFormat.FieldType (measurement copy).
package com.google.android.gms.internal.measurement;

public final class zzko {
}
