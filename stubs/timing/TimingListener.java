// Stands in for the request timing listener interface.
package timing;

public interface TimingListener {
    void recordTiming(int screen, long start);

    void recordEvent(int resultCode, long startTime, String argument);
}
