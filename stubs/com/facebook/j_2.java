// Stands in for Firebase Auth's pending token request (an obfuscated merged name): its API helper and callbacks; g is the log encoding context DispatchTask sets.
package com.facebook;

import android.content.Context;

import providers.ProviderOptions;

public final class j_2 {
    public final Context context;
    public final ProviderOptions options;
    public Object g;
    public Object h;
    public Object i;

    public j_2(Context context, ProviderOptions options) {
        this.context = context;
        this.options = options;
    }
}
