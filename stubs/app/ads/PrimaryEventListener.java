// Stands in for one of the ads SDK's event listener types.
package app.ads;

public interface PrimaryEventListener {
}
