// Stands in for the measurement SDK's protobuf flag set of a config snapshot.
package com.google.android.gms.internal.measurement;

public final class zzgs {
}
