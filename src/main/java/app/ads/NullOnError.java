/*
 * Error handler that ignores the Throwable it receives and returns ae_2.p(null) whatever the
 * error, so every failure maps to the same result built from null.
 */
package app.ads;

public final class NullOnError implements com.google.android.gms.internal.ads.td_2 {
    public static final com.google.android.gms.internal.ads.td_2 instance = new NullOnError();

    @Override
    public final AsyncResult a(Object obj) {
        Throwable error = (Throwable) obj;
        return com.google.android.gms.internal.ads.ae_2.p(null);
    }
}
