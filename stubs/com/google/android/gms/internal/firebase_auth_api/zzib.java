// Stands in for the bundled Tink output prefix type.
package com.google.android.gms.internal.firebase_auth_api;

public enum zzib {
    TINK, LEGACY, RAW, CRUNCHY
}
