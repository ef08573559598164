// Stands in for the shaded Guava AbstractIterator base of Splitter's chunk iterator.
package com.google.android.gms.internal.ads;

public abstract class yc_2 {
}
