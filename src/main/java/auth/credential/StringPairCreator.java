/*
 * Reads a StringPair from a safe-parcel. It walks field headers up to the object's end, keeps id 1
 * as first and id 2 as second, and skips every other id. It then verifies that reading stopped at
 * the end before building the pair.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            int fieldId = 0xffff & readInt;
            if (fieldId == 1) {
                first = SafeParcelReader.createString(parcel, readInt);
            } else if (fieldId != 2) {
                // Skipping uses the size encoded in the header, so unknown fields do not upset the
                // remaining reads.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                second = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // Throws unless the last field ended exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A missing field passes null; a repeated one keeps the last value read.
        return new StringPair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPair[size];
    }
}
