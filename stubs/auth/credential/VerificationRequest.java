// Stands in for Firebase Auth's phone verification request, a type CredentialServiceClient names.
package auth.credential;

public final class VerificationRequest {
}
