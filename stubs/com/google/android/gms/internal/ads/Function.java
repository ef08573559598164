// Stands in for the shaded Guava Function.
package com.google.android.gms.internal.ads;

public interface Function {
    Object apply(Object obj);
}
