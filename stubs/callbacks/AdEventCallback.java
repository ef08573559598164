// Stands in for the ads SDK's ad event callback base.
package callbacks;

public abstract class AdEventCallback {
    public abstract void onEvent();
}
