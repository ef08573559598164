// Stands in for the ads SDK's ad size parcel; carries no fields here.
package app.ads;

import android.os.Parcelable;

public final class AdSizeParcel extends parcel.BaseParcelable {
    public static final Parcelable.Creator<AdSizeParcel> CREATOR = emptyCreator(AdSizeParcel::new, AdSizeParcel[]::new);
}
