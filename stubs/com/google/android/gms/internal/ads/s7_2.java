// Stands in for the ads SDK's shared default value object held by DefaultHolder.
package com.google.android.gms.internal.ads;

public class s7_2 {
}
