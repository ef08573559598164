/*
 * Contract for anything that can return its public key as a KeyProto.
 */
package auth.credential;

public interface PublicKeyProvider {
    KeyProto getPublicKey();
}
