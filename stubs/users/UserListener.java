// Stands in for Firebase Auth's listener told of a user's new token.
package users;

public interface UserListener {
    void update(Object token, AuthUser user);
}
