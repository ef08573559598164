// Stands in for the ads SDK's loader state: the cache settings (l) a cache key module is seeded with.
package com.google.android.gms.internal.ads;

public class ub_2 {
    public Object l;
}
