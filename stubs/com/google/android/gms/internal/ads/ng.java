// Stands in for the ads SDK's settings source passed with AdSettings' builder.
package com.google.android.gms.internal.ads;

public class ng {
}
