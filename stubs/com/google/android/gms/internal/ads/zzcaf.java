// Stands in for the ads SDK's ad info value.
package com.google.android.gms.internal.ads;

public class zzcaf {
}
