// Stands in for a Firebase Auth backend response, a type CredentialServiceClient names.
package com.google.android.gms.internal.firebase_auth_api;

public final class a5_2 {
}
