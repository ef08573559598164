// Stands in for the ads SDK's location info parcel; carries no fields here.
package app.ads;

import android.os.Parcelable;

public final class LocationInfoParcel extends parcel.BaseParcelable {
    public static final Parcelable.Creator<LocationInfoParcel> CREATOR = emptyCreator(LocationInfoParcel::new, LocationInfoParcel[]::new);
}
