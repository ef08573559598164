// Stands in for the ads SDK's config holder read by CallableTask: a context (b) and two loaders (j, k).
package com.google.android.gms.internal.ads;

public class v6_2 {
    public Object b;
    public Object j;
    public Object k;
}
