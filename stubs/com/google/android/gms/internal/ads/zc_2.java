// Stands in for the shaded Guava Function.
package com.google.android.gms.internal.ads;

public interface zc_2 {
    Object apply(Object obj);
}
