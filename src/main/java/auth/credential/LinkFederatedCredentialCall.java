/*
 * AuthOperation that converts the given Credential into an o5_2 once, at construction, and keeps
 * only that. Its TaskCall action is a LoadingDialog given this call. doExecute builds an AuthUser
 * from the response, passes it with the token to the user callback, and publishes a UserResult.
 */
package auth.credential;

import com.google.android.gms.internal.firebase_auth_api.e4_2;
import com.google.android.gms.internal.firebase_auth_api.o5_2;

import credentials.Credential;
import ui.LoadingDialog;
import tasks.TaskCall;
import users.AuthUser;
import users.UserListener;
import users.UserResult;

public final class LinkFederatedCredentialCall extends AuthOperation<Object, UserListener> {
    public final o5_2 provider;

    public LinkFederatedCredentialCall(Credential credential) {
        super(2);
        // The static helper is called with a null second argument; the Credential itself is not
        // stored.
        this.provider = com.otaliastudios.cameraview.internal.b_2.f(credential, null);
    }

    @Override
    public final TaskCall<e4_2, Object> buildRequest() {
        TaskCall.Builder builder = TaskCall.builder();
        // The action receives this operation, which is how it reaches the stored provider.
        builder.action = new LoadingDialog(this);
        return builder.build();
    }

    @Override
    public final void doExecute() {
        AuthUser user = UserFactory.create(app, response);
        userCallback.update(token, user);
        UserResult result = new UserResult(user);
        // The flag is set before setResult, so completion is already visible when the result
        // arrives; the second argument to setResult is null.
        completed = true;
        resultHolder.setResult(result, null);
    }

    @Override
    public final String getOperationName() {
        return "linkFederatedCredential";
    }
}
