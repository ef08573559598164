/*
 * Rebuilds a ValueParcel from a Parcel in the safe-parcel layout. The object header is validated
 * first to find where the object ends, then field headers are read one at a time until that
 * position, dispatching on the field id. Fields absent from the parcel keep their defaults of zero
 * or null, and ensureAtEnd checks that reading stopped at the end.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ValueParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Uses the concrete element type so Parcelable arrays unmarshal as ValueParcel[].
        return new ValueParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long longValue = 0;
        int secondValue = 0;
        int firstValue = 0;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The low 16 bits of the header hold the field id.
            int fieldId = SafeParcelReader.getFieldId(header);
            // Ids 1 and 2 are ints, 3 is a string and 4 is a long; any other id is skipped so an
            // unrecognised field does not stop the read.
            if (fieldId == 1) {
                firstValue = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                secondValue = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                switch (fieldId) {
                    case 4:
                        longValue = SafeParcelReader.readLong(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            } else {
                text = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ValueParcel(firstValue, secondValue, text, longValue);
    }
}
