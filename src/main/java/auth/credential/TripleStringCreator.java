/*
 * Reads a TripleString, not a TripleStringParcel, from a safe-parcel. It walks field headers up to
 * the object's end and sorts string ids 1, 2 and 3 into first, second and third through nested
 * checks. It verifies the end before building the result.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TripleStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        // A missing field stays null and a repeated one keeps its last value. Any other id goes to
        // SafeParcelReader.skipUnknownField.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Example: 0x00060002 & 0xffff = 2, so that header fills second.
            int fieldId = 0xffff & readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        third = SafeParcelReader.createString(parcel, readInt);
                    }
                } else {
                    second = SafeParcelReader.createString(parcel, readInt);
                }
            } else {
                first = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // Throws unless the fields ended exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TripleString(first, second, third);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TripleString[size];
    }
}
