// Stands in for a Firebase Auth backend operation the registrar runs as a remote call.
package auth.credential;

public abstract class ReauthenticateCall<ResultT, ListenerT> extends AuthOperation<ResultT, ListenerT> {
    protected ReauthenticateCall(int kind) {
        super(kind);
    }
}
