/*
 * Rebuilds an AuthToken from a SafeParcel by reading field headers until the object's end
 * position.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AuthTokenCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String token = null;
        AdSizeParcel adSize = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Id 2 holds the AdSizeParcel and id 3 the token string. Any other id is skipped, and
            // a field that never appears stays null.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    token = SafeParcelReader.createString(parcel, header);
                }
            } else {
                adSize = SafeParcelReader.createParcelable(parcel, header, AdSizeParcel.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes adSize first, then token.
        return new AuthToken(adSize, token);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AuthToken[i];
    }
}
