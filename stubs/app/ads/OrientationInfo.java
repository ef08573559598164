// Stands in for the ads SDK's app-open orientation (1 portrait, 2 landscape).
package app.ads;

public class OrientationInfo {
    public int orientation;
}
