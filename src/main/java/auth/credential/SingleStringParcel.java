/*
 * Safe-parcelable wrapper for a single string, written as field 1 inside an object header;
 * SingleStringParcelCreator rebuilds it.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SingleStringParcel extends AbstractSafeParcelable {
    public final String value;

    public SingleStringParcel(String value) {
        this.value = value;
    }

    public static final Parcelable.Creator<SingleStringParcel> CREATOR = new SingleStringParcelCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null value is left out instead of written, so a reader finds no field 1
        // and keeps null.
        SafeParcelWriter.writeString(parcel, 1, this.value, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
