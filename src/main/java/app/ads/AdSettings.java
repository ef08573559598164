/*
 * Settings snapshot built from a c_2 builder. The constructor takes five handler references from
 * builder fields and builds new CompactMap instances from the builder's two name-keyed maps.
 * defaultSettings is made once at class load from a c_2 constructed with 1 and a null second
 * argument. getSecondHandler looks up a handler by name.
 */
package app.ads;

import collections.CompactMap;

public final class AdSettings {
    public static final AdSettings defaultSettings;
    public final com.google.android.gms.internal.ads.i0_2 firstHandler;
    public final com.google.android.gms.internal.ads.h0_2 secondHandler;
    public final com.google.android.gms.internal.ads.w0_2 thirdHandler;
    public final CompactMap<String, com.google.android.gms.internal.ads.o0_2> firstHandlersByName;
    public final CompactMap<String, com.google.android.gms.internal.ads.n0_2> secondHandlersByName;
    public final com.google.android.gms.internal.ads.v0_2 fourthHandler;
    public final com.google.android.gms.internal.ads.s1_2 fifthHandler;

    static {
        com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2 builder =
                new com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2(1);
        defaultSettings = new AdSettings(builder, null);
    }

    public AdSettings(com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2 builder,
            com.google.android.gms.internal.ads.ng ngVal) {
        this.firstHandler = (com.google.android.gms.internal.ads.i0_2) builder.b;
        this.secondHandler = (com.google.android.gms.internal.ads.h0_2) builder.g;
        this.thirdHandler = (com.google.android.gms.internal.ads.w0_2) builder.h;
        // The builder's k and l fields must hold CompactMaps, or these casts throw
        // ClassCastException.
        this.firstHandlersByName = new CompactMap<>((CompactMap) builder.k);
        this.secondHandlersByName = new CompactMap<>((CompactMap) builder.l);
        this.fourthHandler = (com.google.android.gms.internal.ads.v0_2) builder.i;
        this.fifthHandler = (com.google.android.gms.internal.ads.s1_2) builder.j;
    }

    public final com.google.android.gms.internal.ads.n0_2 getSecondHandler(String name) {
        // Returns null when the name has no entry, so callers must check the result.
        return this.secondHandlersByName.getOrDefault(name, null);
    }
}
