// Stands in for a Firebase Auth backend operation the registrar runs as a remote call.
package auth.credential;

public abstract class VerifyCredentialCall<ResultT, ListenerT> extends AuthOperation<ResultT, ListenerT> {
    protected VerifyCredentialCall(int kind) {
        super(kind);
    }
}
