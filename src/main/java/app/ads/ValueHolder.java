/*
 * Mutable holder for two objects and a long timestamp.
 */
package app.ads;

public final class ValueHolder {
    public Object first;
    public Object second;
    public long timestamp;
}
