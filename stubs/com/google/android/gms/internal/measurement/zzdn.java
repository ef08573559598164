// Stands in for a measurement protobuf enum of consent sources.
package com.google.android.gms.internal.measurement;

public enum zzdn {
    RADS,
    PROVISIONING
}
