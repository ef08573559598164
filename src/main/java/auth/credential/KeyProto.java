/*
 * Contract for a key message exposing its data, format, version and parameters, plus a public key
 * through PublicKeyProvider.
 */
package auth.credential;

import com.google.android.gms.internal.firebase_auth_api.zzzb;

public interface KeyProto extends PublicKeyProvider {
    KeyProtoValue getKeyData();
    zzzb getKeyFormat();
    int getVersion();
    KeyProtoValue getParameters();
}
