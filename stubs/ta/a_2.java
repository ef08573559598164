// Stands in for Firebase's Kotlin entry object (com.google.firebase.Firebase); remote config hangs off it.
package ta;

public final class a_2 implements ktx.AppContext {
    public static final a_2 a = new a_2();
}
