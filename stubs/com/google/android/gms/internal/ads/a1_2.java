// Stands in for an ads SDK owner type a merged callback is built with.
package com.google.android.gms.internal.ads;

public final class a1_2 {
}
