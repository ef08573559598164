// Stands in for the ads SDK's JS argument converter.
package com.google.android.gms.internal.ads;

public interface w1_2 {
    Object f(Object args);
}
