// Stands in for the ads SDK's bundled Volley error.
package com.google.android.gms.internal.ads;

public class zzap extends Exception {
}
