// Stands in for the ads SDK's value box.
package app.ads;

public class ValueBox {
    public Object value;
}
