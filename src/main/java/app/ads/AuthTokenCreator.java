package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads an AuthToken field by field until the end position given by the object header.
 */
public final class AuthTokenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String token = null;
        AdSizeParcel adSize = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header hold the field id. Ids other than 2 and 3 are
            // skipped, and a field that never appears stays null.
            int i = readInt & 65535;
            if (i != 2) {
                if (i != 3) {
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    token = SafeParcelReader.createString(parcel, readInt);
                }
            } else {
                adSize = SafeParcelReader.createParcelable(parcel, readInt, AdSizeParcel.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthToken(adSize, token);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AuthToken[i];
    }
}
