// Stands in for a Firebase Auth backend request, a type CredentialServiceClient names.
package auth.credential;

public final class AuthRequest {
}
