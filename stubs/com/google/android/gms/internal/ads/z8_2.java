// Stands in for the ads SDK's pausable component: its timer (g).
package com.google.android.gms.internal.ads;

import app.ads.PausableTimer;

public class z8_2 {
    public PausableTimer g;
}
