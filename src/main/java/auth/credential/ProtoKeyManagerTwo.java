package auth.credential;

import com.google.android.gms.internal.firebase_auth_api.e6_2;
import com.google.android.gms.internal.firebase_auth_api.g3_2;

/**
 * Key manager typed on g3_2 and seeded with g3_2.v().
 */
public final class ProtoKeyManagerTwo extends e6_2<g3_2, ProtoKeyManagerTwo> {
    public ProtoKeyManagerTwo() {
        super(g3_2.v());
    }
}
