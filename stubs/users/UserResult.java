// Stands in for Firebase Auth's AuthResult: the user an operation produced.
package users;

public final class UserResult {
    public final AuthUser user;

    public UserResult(AuthUser user) {
        this.user = user;
    }
}
