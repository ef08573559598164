// Stands in for Firebase Auth's parceled credential; it carries no fields here, only its object header.
package credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParceledCredential extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParceledCredential> CREATOR = new Parcelable.Creator<ParceledCredential>() {
        @Override
        public ParceledCredential createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new ParceledCredential();
        }

        @Override
        public ParceledCredential[] newArray(int size) {
            return new ParceledCredential[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
