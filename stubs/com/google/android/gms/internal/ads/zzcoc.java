// Stands in for the ads SDK's cache miss.
package com.google.android.gms.internal.ads;

public class zzcoc extends Exception {
}
