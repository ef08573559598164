// Stands in for the ads SDK's overlay controller.
package app.ads;

public class OverlayController {
}
