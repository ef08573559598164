// Stands in for the ads SDK's loaded ad type.
package app.ads;

public interface Ad {
}
