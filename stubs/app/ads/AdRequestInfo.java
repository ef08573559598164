// Stands in for the ads SDK's ad request info.
package app.ads;

public class AdRequestInfo {
}
