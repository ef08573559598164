// Stands in for Firebase Auth's holder of one i5_2 credential, built by CredentialHolderCreator.
package auth.credential;

import com.google.android.gms.internal.firebase_auth_api.i5_2;

public final class CredentialHolder {
    public final i5_2 credential;

    public CredentialHolder(i5_2 credential) {
        this.credential = credential;
    }
}
