/*
 * GeneratedMessageLite builder for i2_2, starting from the instance returned by i2_2.u().
 */
package auth.credential;

import com.google.android.gms.internal.firebase_auth_api.GeneratedMessageLite;
import com.google.android.gms.internal.firebase_auth_api.i2_2;

public final class ProtoKeyManagerFive extends GeneratedMessageLite.Builder<i2_2, ProtoKeyManagerFive> {
    public ProtoKeyManagerFive() {
        super(i2_2.u());
    }
}
