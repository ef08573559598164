// Stands in for the ads SDK's ad overlay under its obfuscated name: its state delegate.
package com.google.android.gms.ads.internal.overlay;

import app.ads.AdOverlayDelegate;

public final class a_2 {
    public AdOverlayDelegate i;
}
