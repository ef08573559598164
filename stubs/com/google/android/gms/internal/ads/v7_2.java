// Stands in for one of the ads SDK's result owners.
package com.google.android.gms.internal.ads;

public class v7_2 {
}
