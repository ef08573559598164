// Stands in for the ads SDK's ad result.
package app.ads;

public class AdResult {
}
