// Stands in for the bundled Tink KeyData message: type URL, value and prefix type, set through its builder.
package com.google.android.gms.internal.firebase_auth_api;

public final class KeyData {
    public String typeUrl;
    public zzzb value;
    public zzib prefix;

    public static GeneratedMessageLite.Builder<KeyData, Object> newBuilder() {
        return new GeneratedMessageLite.Builder<KeyData, Object>(new KeyData()) {
            @Override
            protected KeyData copy(KeyData data) {
                KeyData fresh = new KeyData();
                fresh.typeUrl = data.typeUrl;
                fresh.value = data.value;
                fresh.prefix = data.prefix;
                return fresh;
            }
        };
    }

    public static void setTypeUrl(KeyData data, String typeUrl) {
        data.typeUrl = typeUrl;
    }

    public static void setValue(KeyData data, zzzb value) {
        data.value = value;
    }

    public static void setOutputPrefixType(KeyData data, zzib prefix) {
        data.prefix = prefix;
    }
}
