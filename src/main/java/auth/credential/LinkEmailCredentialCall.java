/*
 * AuthOperation built from an EmailCredential. buildRequest supplies a TaskCall whose action is an
 * a_2 given this call. doExecute turns the stored response into an AuthUser, passes it with the
 * token to the user callback, and publishes it as a UserResult.
 */
package auth.credential;

import com.google.android.gms.internal.firebase_auth_api.e4_2;
import com.google.mlkit.common.sdkinternal.a_2;

import credentials.EmailCredential;
import tasks.TaskCall;
import users.AuthUser;
import users.UserListener;
import users.UserResult;

public final class LinkEmailCredentialCall extends AuthOperation<Object, UserListener> {
    public final EmailCredential client;

    public LinkEmailCredentialCall(EmailCredential client) {
        super(2);
        this.client = client;
    }

    @Override
    public final TaskCall<e4_2, Object> buildRequest() {
        TaskCall.Builder builder = TaskCall.builder();
        // The action receives this operation, so it can reach the stored client.
        builder.action = new a_2(this);
        return builder.build();
    }

    @Override
    public final void doExecute() {
        AuthUser user = UserFactory.create(app, response);
        userCallback.update(token, user);
        UserResult result = new UserResult(user);
        // The operation is marked completed before the result is published, so anything reacting
        // to setResult already sees the flag set.
        completed = true;
        resultHolder.setResult(result, null);
    }

    @Override
    public final String getOperationName() {
        return "linkEmailAuthCredential";
    }
}
