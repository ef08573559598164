// Stands in for one of the ads SDK's named native ad handlers held by AdSettings.
package com.google.android.gms.internal.ads;

public interface n0_2 {
}
