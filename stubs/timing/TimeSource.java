// Stands in for the SDK's clock.
package timing;

public interface TimeSource {
    long currentTime();
}
