// Stands in for the ads SDK's event receiver.
package app.ads;

public class AdEventReceiver {
}
