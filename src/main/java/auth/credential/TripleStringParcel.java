/*
 * Safe-parcelable of three strings written as fields 1, 2 and 3 inside an object header.
 * TripleStringParcelCreator reads the same ids back into the same constructor positions, so the
 * two must change together.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TripleStringParcel extends AbstractSafeParcelable {
    public final String valueOne;
    public final String valueTwo;
    public final String valueThree;

    public TripleStringParcel(String valueOne, String valueTwo, String valueThree) {
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
    }

    public static final Parcelable.Creator<TripleStringParcel> CREATOR = new TripleStringParcelCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Records where the header begins so finishObjectHeader can fill in the size afterwards.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, null strings are omitted, and the reader then leaves that value null.
        SafeParcelWriter.writeString(parcel, 1, this.valueOne, false);
        SafeParcelWriter.writeString(parcel, 2, this.valueTwo, false);
        SafeParcelWriter.writeString(parcel, 3, this.valueThree, false);
        // Writes the total size into the header; the reader uses it as the end of this object.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
