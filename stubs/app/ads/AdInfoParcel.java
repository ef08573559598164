// Stands in for the ads SDK's ad info parcel; carries no fields here.
package app.ads;

import android.os.Parcelable;

public final class AdInfoParcel extends parcel.BaseParcelable {
    public static final Parcelable.Creator<AdInfoParcel> CREATOR = emptyCreator(AdInfoParcel::new, AdInfoParcel[]::new);
}
