// Stands in for the shaded ExoPlayer data source a factory makes: user agent, inner source, timeouts, factory and listener.
package com.google.android.gms.internal.ads;

public final class c6_2 implements cp {
    public final String userAgent;
    public final cp inner;
    public final int connectTimeoutMs, readTimeoutMs;
    public final Object factory, listener;

    public c6_2(String userAgent, cp inner, int connectTimeoutMs, int readTimeoutMs, Object factory, Object listener) {
        this.userAgent = userAgent;
        this.inner = inner;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.factory = factory;
        this.listener = listener;
    }
}
