// Stands in for Firebase Auth's reader of StringListParcel: the version at field id 1, the list at 2.
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class StringListParcelCreator implements Parcelable.Creator<StringListParcel> {
    @Override
    public StringListParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        List<String> entries = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id == 1) {
                version = SafeParcelReader.readInt(parcel, header);
            } else if (id == 2) {
                entries = SafeParcelReader.createStringList(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringListParcel(version, entries);
    }

    @Override
    public StringListParcel[] newArray(int size) {
        return new StringListParcel[size];
    }
}
