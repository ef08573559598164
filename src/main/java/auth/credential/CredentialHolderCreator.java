/*
 * Rebuilds a CredentialHolder from a safe-parcel by reading field headers until the object's end.
 * Field 1 becomes an i5_2 built by its own CREATOR, and every other field is skipped.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.i5_2;

public final class CredentialHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        i5_2 credential = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header; a repeated field 1 overwrites the
            // earlier value, and a missing one leaves credential null.
            if ((0xffff & readInt) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                credential = SafeParcelReader.createParcelable(parcel, readInt, i5_2.CREATOR);
            }
        }
        // Throws if reading did not stop exactly at the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CredentialHolder(credential);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CredentialHolder[size];
    }
}
