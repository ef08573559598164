// Stands in for the ads SDK's service listener.
package services;

public interface ServiceListener {
    void scheduleCheck();
}
