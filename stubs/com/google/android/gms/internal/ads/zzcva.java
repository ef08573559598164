// Stands in for the ads SDK's ad load failure.
package com.google.android.gms.internal.ads;

public class zzcva extends Exception {
}
