// Stands in for the bundled Tink hybrid decryption primitive.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

public interface t_2 {
    byte[] a(byte[] ciphertext, byte[] contextInfo) throws GeneralSecurityException;
}
