// Stands in for a Firebase Auth backend request filed under an obfuscated ads name, a type CredentialServiceClient names.
package com.google.android.gms.internal.ads;

public final class h_2 {
}
