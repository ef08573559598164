/*
 * Extends FirebearCryptoHelper, handing it the private key manager and primitive class while also
 * keeping a separate b_2. The type parameters tie this wrapper's key types to those of the
 * PrivateKeyManagerBase it receives.
 */
package auth.credential;

import androidx.appcompat.view.menu.b_2;

import crypto.FirebearCryptoHelper;

public final class KeyTypeWrapper<PrimitiveT, KeyProtoT extends KeyProto, PublicKeyProtoT extends KeyProto> extends FirebearCryptoHelper {
    public final b_2 keyManager;

    public KeyTypeWrapper(PrivateKeyManagerBase<KeyProtoT, PublicKeyProtoT> privateKeyManagerBase, b_2 keyManager, Class<PrimitiveT> primitiveClass) {
        super(privateKeyManagerBase, primitiveClass);
        this.keyManager = keyManager;
    }
}
