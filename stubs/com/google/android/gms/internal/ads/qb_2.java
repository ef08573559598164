// Stands in for the ads SDK's ad result value.
package com.google.android.gms.internal.ads;

public class qb_2 {
}
