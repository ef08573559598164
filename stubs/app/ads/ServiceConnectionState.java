// Stands in for the ads SDK's service connection state.
package app.ads;

public class ServiceConnectionState {
}
