// Stands in for one of the ads SDK's native ad handlers held by AdSettings.
package com.google.android.gms.internal.ads;

public interface h0_2 {
}
