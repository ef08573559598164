// Stands in for the lazy value source interface whose provider the registrar implements.
package values;

public interface ValueSource {
    interface Provider {
        Object getValue();
    }
}
