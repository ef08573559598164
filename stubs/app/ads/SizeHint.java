// Stands in for the ads SDK's size hint.
package app.ads;

public class SizeHint {
}
