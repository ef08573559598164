// Stands in for the ads SDK's paid-event value parcel (ids 1-4), read back by ValueParcelCreator.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ValueParcel extends parcel.BaseParcelable {
    public static final Parcelable.Creator<ValueParcel> CREATOR = new ValueParcelCreator();
    public final int first;
    public final int second;
    public final String text;
    public final long longValue;

    public ValueParcel(int first, int second, String text, long longValue) {
        this.first = first;
        this.second = second;
        this.text = text;
        this.longValue = longValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, first);
        SafeParcelWriter.writeInt(parcel, 2, second);
        SafeParcelWriter.writeString(parcel, 3, text, false);
        SafeParcelWriter.writeLong(parcel, 4, longValue);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
