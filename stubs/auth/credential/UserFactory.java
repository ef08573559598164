// Stands in for Firebase Auth's factory of the signed-in user from the app and the service's answer.
package auth.credential;

import users.AuthUser;

public final class UserFactory {
    public static AuthUser create(Object app, Object response) {
        return new AuthUser(app, response);
    }
}
