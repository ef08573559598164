// Stands in for the bundled Tink KeyData message: type URL, value and prefix type, set through its builder.
package com.google.android.gms.internal.firebase_auth_api;

public final class x2_2 {
    public String typeUrl;
    public zzzb value;
    public zzib prefix;

    public static e6_2<x2_2, Object> v() {
        return new e6_2<x2_2, Object>(new x2_2()) {
            @Override
            protected x2_2 copy(x2_2 data) {
                x2_2 fresh = new x2_2();
                fresh.typeUrl = data.typeUrl;
                fresh.value = data.value;
                fresh.prefix = data.prefix;
                return fresh;
            }
        };
    }

    public static void y(x2_2 data, String typeUrl) {
        data.typeUrl = typeUrl;
    }

    public static void z(x2_2 data, zzzb value) {
        data.value = value;
    }

    public static void A(x2_2 data, zzib prefix) {
        data.prefix = prefix;
    }
}
