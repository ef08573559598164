// Stands in for the ads SDK's request failure.
package com.google.android.gms.internal.ads;

public class zzdnt extends Exception {
}
