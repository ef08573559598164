// Stands in for play-services-basement's SafeParcelWriter under its obfuscated name; hands on to the real class.
package com.google.android.play.core.assetpacks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class i_2 {
    /** Opens a header of a size written later by H: the object header (id 20293) or a field's. */
    public static int v(Parcel parcel, int id) {
        parcel.writeInt(0xffff0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void H(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** Writes a field header for a value of the given size the caller then writes itself. */
    public static void z(Parcel parcel, int id, int size) {
        if (size >= 0xffff) {
            parcel.writeInt(0xffff0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void q(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void p(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static void j(Parcel parcel, int id, android.os.Bundle value, boolean writeNull) {
        SafeParcelWriter.writeBundle(parcel, id, value, writeNull);
    }

    /** Guava's rejection-propagating executor: a rejected task fails the future. */
    public static java.util.concurrent.Executor y(java.util.concurrent.Executor executor,
            com.google.android.gms.internal.ads.CatchingFuture<?> future) {
        return command -> {
            try {
                executor.execute(command);
            } catch (java.util.concurrent.RejectedExecutionException e) {
                future.setException(e);
            }
        };
    }

    public static void s(Parcel parcel, int id, List<String> values, boolean writeNull) {
        SafeParcelWriter.writeStringList(parcel, id, values, writeNull);
    }

    public static <T extends Parcelable> void u(Parcel parcel, int id, List<T> values, boolean writeNull) {
        SafeParcelWriter.writeTypedList(parcel, id, values, writeNull);
    }

    /** Asset pack statuses: true when a session at {@code from} takes no update to {@code to} (same or finished). */
    public static boolean b(int from, int to) {
        return from == to || from == 4 || from == 5;
    }
}
