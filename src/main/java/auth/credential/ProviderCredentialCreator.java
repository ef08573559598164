/*
 * Rebuilds an i5_2 from a safe-parcel that holds five strings, a long and two booleans under ids 1
 * to 8. The method reads field headers until the object's end and switches on each id to store the
 * value. It checks that reading stopped at the end, then passes all eight values to the i5_2
 * constructor in id order.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.i5_2;

public final class ProviderCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        String fifth = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        // Values whose field is missing keep these defaults: null for strings, false for the flags
        // and 0 for the long.
        long longValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Example: a header 0x00040003 has id 3, so it is read as firstFlag. A repeated id
            // overwrites the earlier value.
            switch (0xffff & readInt) {
                case 1:
                    first = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    longValue = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    firstFlag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    second = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    third = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    fourth = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    secondFlag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 8:
                    fifth = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped by their declared size, so a parcel carrying extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws unless the fields consumed exactly the bytes up to end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new i5_2(first, longValue, firstFlag, second, third, fourth, secondFlag, fifth);
    }

    @Override
    public final Object[] newArray(int size) {
        return new i5_2[size];
    }
}
