// Stands in for the ads SDK's ad source whose listener (l) is set once it loads.
package com.google.android.gms.internal.ads;

public class mb_2 {
    public Object l;
}
