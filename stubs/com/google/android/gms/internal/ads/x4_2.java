// Stands in for the ads SDK's ad item value.
package com.google.android.gms.internal.ads;

public class x4_2 {
}
