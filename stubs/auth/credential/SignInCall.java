// Stands in for a Firebase Auth backend operation the registrar runs as a remote call.
package auth.credential;

public abstract class SignInCall<ResultT, ListenerT> extends AuthOperation<ResultT, ListenerT> {
    protected SignInCall(int kind) {
        super(kind);
    }
}
