/*
 * GeneratedMessageLite builder for h2_2 that starts from h2_2.w(). The ProtoHelper constructor
 * ignores its argument, so both constructors yield an identical builder.
 */
package auth.credential;

import com.google.android.gms.internal.firebase_auth_api.GeneratedMessageLite;
import com.google.android.gms.internal.firebase_auth_api.h2_2;

import helpers.ProtoHelper;

public final class ProtoKeyManagerThree extends GeneratedMessageLite.Builder<h2_2, ProtoKeyManagerThree> {
    public ProtoKeyManagerThree() {
        super(h2_2.w());
    }

    public ProtoKeyManagerThree(ProtoHelper helper) {
        super(h2_2.w());
    }
}
