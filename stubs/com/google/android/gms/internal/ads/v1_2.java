// Stands in for one of the ads SDK's Dagger modules.
package com.google.android.gms.internal.ads;

public class v1_2 {
}
