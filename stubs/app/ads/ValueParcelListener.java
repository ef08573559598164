// Stands in for the ads SDK's paid-event listener.
package app.ads;

public interface ValueParcelListener {
    void onValueParcel(ValueParcel value);
}
