// Stands in for the ads SDK's app-open ad info: its format version.
package app.ads;

public class AppOpenInfo {
    public int version;
}
