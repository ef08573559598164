// Stands in for the shaded ExoPlayer HTTP data source factory: its settings, its sources, a visibility listener, its user
// agent (b) and its connect and read timeouts (t, u).
package com.google.android.gms.internal.ads;

import app.ads.SourceSettings;
import app.ads.VisibilityListener;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class d6_2 {
    public SourceSettings k = new SourceSettings();
    public final List<WeakReference<b6_2>> x = new CopyOnWriteArrayList<>();
    public VisibilityListener p;
    public String b;
    public int t, u;
}
