// Stands in for protobuf-lite's UnknownFieldSetLite (measurement copy).
package com.google.android.gms.internal.measurement;

public final class k0_2 {
    public static int d;
}
