// Stands in for datatransport's clock.
package runtime;

public interface TimeSource {
    long getTime();
}
