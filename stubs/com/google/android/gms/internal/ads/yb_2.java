// Stands in for the ads SDK's throwing runnable.
package com.google.android.gms.internal.ads;

public interface yb_2 {
    void run() throws Exception;
}
