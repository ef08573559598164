// Stands in for the ads SDK's task future: a future named by its task (b) and label (g).
package com.google.android.gms.internal.ads;

public class ac_2 extends FluentFuture<Object> {
    public final Object b;
    public final String g;

    public ac_2(Object b, String g) {
        this.b = b;
        this.g = g;
    }
}
