// Stands in for the ads SDK's app event.
package app.ads;

public class AppEvent {
}
