// Stands in for the ads SDK's item value handed to ItemListener.
package app.ads;

public class ItemData {
}
