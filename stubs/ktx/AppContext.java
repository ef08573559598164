// Stands in for the type of Firebase's Kotlin entry object (com.google.firebase.ktx.Firebase) as app.compat.Preconditions takes it.
package ktx;

public interface AppContext {
}
