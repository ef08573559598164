// Stands in for Firebase's Kotlin entry object (com.google.firebase.Firebase) as the remote-config helpers take it.
package ktx;

public interface AppContext {
}
