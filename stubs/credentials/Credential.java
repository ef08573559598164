// Stands in for Firebase Auth's federated (identity provider) credential.
package credentials;

public class Credential {
    public final String provider;

    public Credential(String provider) {
        this.provider = provider;
    }
}
