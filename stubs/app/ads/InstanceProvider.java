// Stands in for the ads SDK's Dagger provider; hands on to javax.inject.Provider.
package app.ads;

public interface InstanceProvider extends javax.inject.Provider {
}
