/*
 * GeneratedMessageLite builder for g2_2 that starts from g2_2.v(). The constructor taking a b_2
 * ignores that argument, so both constructors give the same builder.
 */
package auth.credential;

import com.google.android.gms.internal.firebase_auth_api.GeneratedMessageLite;
import com.google.android.gms.internal.firebase_auth_api.g2_2;
import com.otaliastudios.cameraview.internal.b_2;

public final class ProtoKeyManagerOne extends GeneratedMessageLite.Builder<g2_2, ProtoKeyManagerOne> {
    public ProtoKeyManagerOne() {
        super(g2_2.v());
    }

    public ProtoKeyManagerOne(b_2 helper) {
        super(g2_2.v());
    }
}
