// Stands in for the ads SDK's JS event sink.
package app.ads;

public interface EventSink {
}
