/*
 * GeneratedMessageLite builder for g3_2, starting from the instance returned by g3_2.v().
 */
package auth.credential;

import com.google.android.gms.internal.firebase_auth_api.GeneratedMessageLite;
import com.google.android.gms.internal.firebase_auth_api.g3_2;

public final class ProtoKeyManagerTwo extends GeneratedMessageLite.Builder<g3_2, ProtoKeyManagerTwo> {
    public ProtoKeyManagerTwo() {
        super(g3_2.v());
    }
}
