// Stands in for Google's obfuscated two-value holder (the billing library keeps its context and purchases receiver in one).
package com.google.android.gms.internal.ads;

public final class g_2 {
    public Object g;
    public Object h;

    public g_2(Object g, Object h) {
        this.g = g;
        this.h = h;
    }
}
