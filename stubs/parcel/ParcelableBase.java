// Stands in for play-services-basement's AbstractSafeParcelable under the name the auth parcels extend.
package parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class ParcelableBase extends AbstractSafeParcelable {
}
