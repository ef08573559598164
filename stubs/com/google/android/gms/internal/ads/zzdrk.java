// Stands in for the ads SDK's task names of the ad load graph.
package com.google.android.gms.internal.ads;

public enum zzdrk {
    GET_CACHE_KEY
}
