// Stands in for the ads SDK's tracked task: its tracker (g), sink (h) and result (i).
package com.google.android.gms.internal.ads;

public class lb_2 {
    public Object g;
    public Object h;
    public Object i;
}
