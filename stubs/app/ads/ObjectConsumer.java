// Stands in for the ads SDK's one-argument consumer.
package app.ads;

public interface ObjectConsumer {
    void accept(Object obj);
}
