// Stands in for the ads SDK's JavaScript engine failure.
package com.google.android.gms.internal.ads;

public final class zzaly extends Exception {
    public zzaly(String message) {
        super(message);
    }
}
