/*
 * Rebuilds a ContentInfo from a SafeParcel by reading each field header in turn and dispatching on
 * its id to a string reader or a nested parcelable reader.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ContentInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        AdInfoParcel adInfo = null;
        AdSizeParcel adSize = null;
        // Fields may arrive in any order; the loop stops at the end position taken from the object
        // header.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    adInfo = SafeParcelReader.createParcelable(parcel, header, AdInfoParcel.CREATOR);
                    break;
                case 4:
                    adSize = SafeParcelReader.createParcelable(parcel, header, AdSizeParcel.CREATOR);
                    break;
                // Unknown ids are skipped by their declared size, and an id that never appears
                // leaves its variable null.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that reading stopped exactly at end, failing the parse otherwise.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ContentInfo(first, second, adInfo, adSize);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ContentInfo[i];
    }
}
