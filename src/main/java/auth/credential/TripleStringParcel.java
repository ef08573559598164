package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.i_2;

import parcel.ParcelableBase;

/**
 * Writes valueOne, valueTwo and valueThree at field ids 1, 2 and 3. TripleStringParcelCreator
 * reads the same ids, so both must change together.
 */
public final class TripleStringParcel extends ParcelableBase {
    public final String valueOne;
    public final String valueTwo;
    public final String valueThree;

    public TripleStringParcel(String valueOne, String valueTwo, String valueThree) {
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
    }

    public static final Parcelable.Creator<TripleStringParcel> CREATOR = new TripleStringParcelCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int v = i_2.v(parcel, 20293);
        i_2.q(parcel, 1, this.valueOne, false);
        i_2.q(parcel, 2, this.valueTwo, false);
        i_2.q(parcel, 3, this.valueThree, false);
        i_2.H(parcel, v);
    }
}
