// Stands in for Firebase Auth's request to link a credential to the operation's user.
package auth.credential;

public final class LinkCredentialRequest {
    public final Object credential, request;

    public LinkCredentialRequest(Object credential, Object request) {
        this.credential = credential;
        this.request = request;
    }
}
