// Stands in for Play Core's internal value provider (javax.inject.Provider).
package inject;

public interface ValueProvider<T> extends javax.inject.Provider<T> {
}
