/*
 * GeneratedMessageLite builder for i3_2, starting from the instance returned by i3_2.w().
 */
package auth.credential;

import com.google.android.gms.internal.firebase_auth_api.GeneratedMessageLite;
import com.google.android.gms.internal.firebase_auth_api.i3_2;

public final class ProtoKeyManagerSix extends GeneratedMessageLite.Builder<i3_2, ProtoKeyManagerSix> {
    public ProtoKeyManagerSix() {
        super(i3_2.w());
    }
}
