// Stands in for the ads SDK's Dagger dependency provider; hands on to javax.inject.Provider.
package app.ads;

public interface DependencyProvider<T> extends javax.inject.Provider<T> {
}
