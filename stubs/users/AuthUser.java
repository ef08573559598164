// Stands in for Firebase Auth's signed-in user, built from the app and the service's answer.
package users;

public final class AuthUser {
    public final Object app, account;

    public AuthUser(Object app, Object account) {
        this.app = app;
        this.account = account;
    }
}
