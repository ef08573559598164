/*
 * Interface with one method, getSource, which returns an ob_2 instance.
 */
package app.ads;

public interface Provider {
    com.google.android.gms.internal.ads.ob_2 getSource();
}
