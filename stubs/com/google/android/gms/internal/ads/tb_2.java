// Stands in for the ads SDK's ad loader: its loader state (b).
package com.google.android.gms.internal.ads;

import app.ads.AdLoader;

public class tb_2 implements AdLoader {
    public final ub_2 b = new ub_2();
}
