// Stands in for datatransport's instance provider.
package inject;

public interface InstanceProvider {
    Object get();
}
