// Stands in for the bundled Tink primitive factory a key type manager is given: which primitive it makes, and making it.
package com.google.android.gms.internal.firebase_auth_api;

import auth.credential.KeyProto;

import java.security.GeneralSecurityException;

public interface u_2 {
    Class primitiveClass();

    Object create(KeyProto key) throws GeneralSecurityException;
}
