// Stands in for the ads SDK's extra info parcel; carries no fields here.
package app.ads;

import android.os.Parcelable;

public final class ExtraInfoParcel extends parcel.BaseParcelable {
    public static final Parcelable.Creator<ExtraInfoParcel> CREATOR = emptyCreator(ExtraInfoParcel::new, ExtraInfoParcel[]::new);
}
