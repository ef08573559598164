// Stands in for Kotlin's collections helper (MapsKt) under its renamed name.
package collections;

public final class IoUtils {
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
