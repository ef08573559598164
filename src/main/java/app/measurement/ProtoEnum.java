/*
 * Self-typed comparable contract exposing a number, lite type and packed flag.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzko;

public interface ProtoEnum<T extends ProtoEnum<T>> extends Comparable<T> {
    int getNumber();

    zzko getLiteType();

    boolean isPacked();
}
