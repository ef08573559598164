/*
 * Reads a TripleStringParcel back from a safe-parcel, mapping ids 1, 2 and 3 to the constructor's
 * first, second and third arguments to match writeToParcel. Any other id is skipped, and the end
 * is checked before the object is built.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TripleStringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Example: 0x00050003 & 0xffff = 3, so that header fills third.
            int fieldId = 0xffff & readInt;
            if (fieldId == 1) {
                first = SafeParcelReader.createString(parcel, readInt);
            } else if (fieldId != 2) {
                if (fieldId != 3) {
                    // Unknown ids are skipped by their declared size rather than rejected.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    third = SafeParcelReader.createString(parcel, readInt);
                }
            } else {
                second = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // Throws unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A missing field passes null; a repeated one keeps its last value.
        return new TripleStringParcel(first, second, third);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TripleStringParcel[size];
    }
}
