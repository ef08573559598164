// Stands in for Firebase Auth's base of one backend operation: its input, the service's answer and where the result goes.
package auth.credential;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.e4_2;
import com.google.android.gms.internal.firebase_auth_api.u4_2;

import completion.CompletionSource;
import tasks.TaskCall;
import users.UserListener;

public abstract class AuthOperation<ResultT, ListenerT> {
    public final int kind;
    public Object app;
    public Object request;
    public Object response;
    public Object token;
    public UserListener userCallback;
    public u4_2 resultCallback;
    public boolean completed;
    public final ResultHolder resultHolder = new ResultHolder();
    public final AuthCallbacks callbacks = status -> resultCallback.fail(status);

    protected AuthOperation(int kind) {
        this.kind = kind;
    }

    public abstract TaskCall<e4_2, ResultT> buildRequest();

    public abstract void doExecute();

    public abstract String getOperationName();

    /** The operation's task: a result, or the failure status as an ApiException. */
    public static final class ResultHolder extends CompletionSource<Object> {
        public void setResult(Object result, Status failure) {
            if (failure == null) {
                trySetResult(result);
            } else {
                trySetException(new ApiException(failure));
            }
        }
    }
}
