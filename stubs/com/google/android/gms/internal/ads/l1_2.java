// Stands in for one of the ads SDK's delegates.
package com.google.android.gms.internal.ads;

public class l1_2 {
}
