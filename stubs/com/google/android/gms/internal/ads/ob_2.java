// Stands in for the ads SDK's ad response: its tracking urls (c) and its body (r.c).
package com.google.android.gms.internal.ads;

import java.util.List;

public class ob_2 {
    public List<String> c;
    public Body r;

    public static class Body {
        public String c;
    }
}
