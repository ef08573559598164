// Stands in for Firebase Auth's email check request, a type CredentialServiceClient names.
package requests;

public final class EmailRequest {
}
