// Stands in for the ads SDK's content info parcel (ids 1-4), read back by ContentInfoCreator.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ContentInfo extends parcel.BaseParcelable {
    public static final Parcelable.Creator<ContentInfo> CREATOR = new ContentInfoCreator();
    public final String first;
    public final String second;
    public final AdInfoParcel adInfo;
    public final AdSizeParcel adSize;

    public ContentInfo(String first, String second, AdInfoParcel adInfo, AdSizeParcel adSize) {
        this.first = first;
        this.second = second;
        this.adInfo = adInfo;
        this.adSize = adSize;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, first, false);
        SafeParcelWriter.writeString(parcel, 2, second, false);
        SafeParcelWriter.writeParcelable(parcel, 3, adInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 4, adSize, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
