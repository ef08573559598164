/*
 * GeneratedMessageLite builder for h3_2 that starts from h3_2.w(). The CompatHelper constructor
 * ignores its argument, so both constructors produce the same starting state.
 */
package auth.credential;

import com.google.android.gms.internal.firebase_auth_api.GeneratedMessageLite;
import com.google.android.gms.internal.firebase_auth_api.h3_2;

import compat.CompatHelper;

public final class ProtoKeyManagerFour extends GeneratedMessageLite.Builder<h3_2, ProtoKeyManagerFour> {
    public ProtoKeyManagerFour() {
        super(h3_2.w());
    }

    public ProtoKeyManagerFour(CompatHelper helper) {
        super(h3_2.w());
    }
}
