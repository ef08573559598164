// Stands in for Firebase Auth's identity-provider request built from a federated credential.
package com.google.android.gms.internal.firebase_auth_api;

import credentials.Credential;

public final class o5_2 {
    public final Credential credential;
    public final String tenantId;

    public o5_2(Credential credential, String tenantId) {
        this.credential = credential;
        this.tenantId = tenantId;
    }
}
