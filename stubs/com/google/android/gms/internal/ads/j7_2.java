// Stands in for Analytics' deep link component under an obfuscated name: the service it belongs to.
package com.google.android.gms.internal.ads;

public final class j7_2 {
    public final Object b_4;

    public j7_2(Object service) {
        this.b_4 = service;
    }
}
