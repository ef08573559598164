// Stands in for one of the ads SDK's callback markers.
package com.google.android.gms.internal.ads;

public interface q5_2 {
}
