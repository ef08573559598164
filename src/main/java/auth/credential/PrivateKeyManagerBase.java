/*
 * Abstract generic base over b_2 that forwards a class and any number of u_2 values to b_2's
 * constructor. It fixes the key and public-key types that its subclasses work with.
 */
package auth.credential;

import androidx.appcompat.view.menu.b_2;

import com.google.android.gms.internal.firebase_auth_api.u_2;

public abstract class PrivateKeyManagerBase<KeyProtoT extends KeyProto, PublicKeyProtoT extends KeyProto> extends b_2 {
    @SafeVarargs
    public PrivateKeyManagerBase(Class cls, u_2... PrivateType) {
        super(cls, PrivateType);
    }
}
