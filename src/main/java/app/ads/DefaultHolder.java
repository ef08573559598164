/*
 * Holds one shared s7_2 instance, created when the class loads.
 */
package app.ads;

public final class DefaultHolder {

    public static final com.google.android.gms.internal.ads.s7_2 instance = new com.google.android.gms.internal.ads.s7_2();
}
