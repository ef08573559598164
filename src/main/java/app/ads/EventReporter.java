/*
 * Callback that receives one event report as two strings per call.
 */
package app.ads;

public interface EventReporter {
    void report(String first, String second);
}
