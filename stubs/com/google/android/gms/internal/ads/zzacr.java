// Stands in for the ads SDK's open-intent error.
package com.google.android.gms.internal.ads;

public class zzacr extends Exception {
}
