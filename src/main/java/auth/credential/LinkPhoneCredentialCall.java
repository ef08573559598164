/*
 * AuthOperation that holds an a_2 and builds a TaskCall whose action is a
 * GlobalLibraryVersionRegistrar constructed with this call. On execution it converts the response
 * into an AuthUser, updates the user callback with the token, and publishes a UserResult.
 */
package auth.credential;

import com.google.android.gms.internal.firebase_auth_api.e4_2;
import com.google.firebase.auth.a_2;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

import tasks.TaskCall;
import users.AuthUser;
import users.UserListener;
import users.UserResult;

public final class LinkPhoneCredentialCall extends AuthOperation<Object, UserListener> {
    public final a_2 auth;

    public LinkPhoneCredentialCall(a_2 auth) {
        super(2);
        this.auth = auth;
    }

    @Override
    public final TaskCall<e4_2, Object> buildRequest() {
        TaskCall.Builder builder = TaskCall.builder();
        // The action receives this operation, so it can read the stored auth field.
        builder.action = new GlobalLibraryVersionRegistrar(this);
        return builder.build();
    }

    @Override
    public final void doExecute() {
        AuthUser user = UserFactory.create(this.app, this.response);
        this.userCallback.update(this.token, user);
        UserResult result = new UserResult(user);
        // Completion is recorded before the result is handed over; setResult is then called with a
        // null second argument.
        this.completed = true;
        this.resultHolder.setResult(result, null);
    }

    @Override
    public final String getOperationName() {
        return "linkPhoneAuthCredential";
    }
}
