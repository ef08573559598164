/*
 * Reads a CredentialParcel back from a safe-parcel, mirroring the ids writeToParcel uses: 1 is the
 * ParceledCredential and 2 the provider id. Headers are read until the object's end, and any other
 * id is skipped over.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import credentials.ParceledCredential;

public final class CredentialParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ParceledCredential credential = null;
        String providerId = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Example: 0x00080002 & 0xffff = 2, so that header is read as the provider id.
            int fieldId = 0xffff & readInt;
            if (fieldId == 1) {
                credential = SafeParcelReader.createParcelable(parcel, readInt, ParceledCredential.CREATOR);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                providerId = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // Throws if the fields did not end exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A field absent from the parcel reaches the constructor as null.
        return new CredentialParcel(credential, providerId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CredentialParcel[size];
    }
}
