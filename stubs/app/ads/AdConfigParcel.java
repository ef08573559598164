// Stands in for the ads SDK's ad config parcel; carries no fields here.
package app.ads;

import android.os.Parcelable;

public final class AdConfigParcel extends parcel.BaseParcelable {
    public static final Parcelable.Creator<AdConfigParcel> CREATOR = emptyCreator(AdConfigParcel::new, AdConfigParcel[]::new);
}
