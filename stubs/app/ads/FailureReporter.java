// Stands in for the ads SDK's reporter that hands a failure to a listener.
package app.ads;

public interface FailureReporter {
    void reportFailure(Object listener);
}
