// Stands in for the ads SDK's tracking info parcel; carries no fields here.
package app.ads;

import android.os.Parcelable;

public final class TrackingInfoParcel extends parcel.BaseParcelable {
    public static final Parcelable.Creator<TrackingInfoParcel> CREATOR = emptyCreator(TrackingInfoParcel::new, TrackingInfoParcel[]::new);
}
