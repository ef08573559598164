// Stands in for the ads SDK's WebView client; B() tells it the page finished loading.
package com.google.android.gms.internal.ads;

public class h6_2 {
    public boolean loaded;

    public void B() {
        loaded = true;
    }
}
