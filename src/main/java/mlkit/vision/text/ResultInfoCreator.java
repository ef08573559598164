/*
 * Rebuilds a ResultInfo from a parcel: tagged fields are read until the header's end offset and
 * passed to the constructor in id order 2 through 6.
 */
package mlkit.vision.text;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultInfoCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        float field6 = 0.0f;
        int field4 = 0;
        int field5 = 0;
        int field2 = 0;
        int field3 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only ids 2 to 6 are read; id 1 or any other id is skipped. Missing ints stay 0 and a
            // missing field 6 stays 0.0f.
            switch (65535 & readInt) {
                case 2:
                    field2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    field4 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    field5 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    field6 = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows the field ids, not the declaration order of the locals.
        return new ResultInfo(field2, field3, field4, field5, field6);
    }

    /**
     * Used by Parcel to allocate typed arrays.
     */
    public final Object[] newArray(int size) {
        return new ResultInfo[size];
    }
}
