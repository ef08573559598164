// Stands in for the shaded ExoPlayer HTTP data source: its user agent, listener and timeouts.
package com.google.android.gms.internal.ads;

public class b6_2 implements cp {
    public final String userAgent;
    public final d6_2 listener;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final boolean allowCrossProtocolRedirects;

    public b6_2(String userAgent, d6_2 listener, int connectTimeoutMillis, int readTimeoutMillis, boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
        this.listener = listener;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }
}
