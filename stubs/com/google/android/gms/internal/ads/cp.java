// Stands in for the shaded ExoPlayer DataSource.
package com.google.android.gms.internal.ads;

public interface cp {
}
