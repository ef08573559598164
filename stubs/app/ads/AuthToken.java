// Stands in for the ads SDK's auth token parcel (ad size id 2, token id 3), read back by AuthTokenCreator.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AuthToken extends parcel.BaseParcelable {
    public static final Parcelable.Creator<AuthToken> CREATOR = new AuthTokenCreator();
    public final AdSizeParcel adSize;
    public final String token;

    public AuthToken(AdSizeParcel adSize, String token) {
        this.adSize = adSize;
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, adSize, flags, false);
        SafeParcelWriter.writeString(parcel, 3, token, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
