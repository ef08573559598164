package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

import credentials.ParceledCredential;

/**
 * Reads field 1 as a ParceledCredential and field 2 as the provider id, in any order.
 */
public final class CredentialParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.u(parcel);
        ParceledCredential credential = null;
        String providerId = null;
        // A missing field stays null, and a repeated one keeps its last value.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            int fieldId = 0xffff & readInt;
            if (fieldId == 1) {
                credential = SafeParcelReader.e(parcel, readInt, ParceledCredential.CREATOR);
            } else if (fieldId != 2) {
                SafeParcelReader.t(parcel, readInt);
            } else {
                providerId = SafeParcelReader.f(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, end);
        return new CredentialParcel(credential, providerId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CredentialParcel[size];
    }
}
