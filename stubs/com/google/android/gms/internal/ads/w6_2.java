// Stands in for the ads SDK's payload extra.
package com.google.android.gms.internal.ads;

public class w6_2 {
}
