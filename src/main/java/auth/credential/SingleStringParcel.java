package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.i_2;

import parcel.ParcelableBase;

/**
 * Carries one string at field id 1. Any reader must use that same id.
 */
public final class SingleStringParcel extends ParcelableBase {
    public final String value;

    public SingleStringParcel(String value) {
        this.value = value;
    }

    public static final Parcelable.Creator<SingleStringParcel> CREATOR = new SingleStringParcelCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int v = i_2.v(parcel, 20293);
        i_2.q(parcel, 1, this.value, false);
        i_2.H(parcel, v);
    }
}
