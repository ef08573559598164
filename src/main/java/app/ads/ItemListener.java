/*
 * Callback interface with one method receiving a single ItemData per call.
 */
package app.ads;

public interface ItemListener {
    void onItem(ItemData item);
}
