// Stands in for the shaded Guava Splitter that owns ChunkIterator; also the ads component builder factory.
package com.google.android.gms.internal.ads;

public class f9_2 {
}
