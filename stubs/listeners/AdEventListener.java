// Stands in for the ads SDK's listener-event consumer.
package listeners;

public interface AdEventListener {
    void accept(Object listener);
}
