// Stands in for Firebase Auth's email credential.
package credentials;

public final class EmailCredential {
    public final String email, password;

    public EmailCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
