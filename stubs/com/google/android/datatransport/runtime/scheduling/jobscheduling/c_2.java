// Stands in for the ads SDK's settings builder read by AdSettings: five handlers and two handler maps.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import collections.CompactMap;

public class c_2 {
    public Object b;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public final CompactMap k = new CompactMap();
    public final CompactMap l = new CompactMap();

    public c_2(int kind) {
    }
}
