// Stands in for the ads SDK's throwing function.
package com.google.android.gms.internal.ads;

public interface zb_2 {
    Object apply(Object obj) throws Exception;
}
