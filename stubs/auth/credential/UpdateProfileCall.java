// Stands in for a Firebase Auth backend operation the registrar runs as a remote call.
package auth.credential;

public abstract class UpdateProfileCall<ResultT, ListenerT> extends AuthOperation<ResultT, ListenerT> {
    protected UpdateProfileCall(int kind) {
        super(kind);
    }
}
