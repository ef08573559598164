// Stands in for a Firebase Auth backend request, a type CredentialServiceClient names.
package com.google.android.gms.internal.firebase_auth_api;

public final class s4_2 {
}
