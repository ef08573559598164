// Stands in for the ads SDK's mediation adapter holder (b).
package com.google.android.gms.internal.ads;

public class w2_2 {
    public Object b;
}
