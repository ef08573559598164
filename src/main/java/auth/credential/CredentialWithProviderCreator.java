/*
 * Turns a safe-parcel into an h5_2 by walking field headers up to the object's end. Each header is
 * dispatched on its id through nested checks, and the four collected values go to the h5_2
 * constructor in id order.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.f5_2;
import com.google.android.gms.internal.firebase_auth_api.h5_2;

/**
 * Builds h5_2 from strings at ids 2, 3 and 4 and an f5_2 at id 5. Id 1 is not read and goes to
 * SafeParcelReader.skipUnknownField like any other id.
 */
public final class CredentialWithProviderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        f5_2 details = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Example: a header whose low 16 bits are 4 fails the checks for 2 and 3 and is stored
            // in third.
            int fieldId = 0xffff & readInt;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            // The nested f5_2 is built by f5_2.CREATOR from this field's bytes; if
                            // the field is absent, details stays null.
                            details = SafeParcelReader.createParcelable(parcel, readInt, f5_2.CREATOR);
                        }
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
        // Throws unless the last field ended exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // For each id, a repeated value keeps the last one read, and a missing one passes null.
        return new h5_2(first, second, third, details);
    }

    @Override
    public final Object[] newArray(int size) {
        return new h5_2[size];
    }
}
