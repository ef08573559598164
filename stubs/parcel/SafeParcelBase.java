// Stands in for play-services-basement's AbstractSafeParcelable under the name the ML Kit parcels extend.
package parcel;

public abstract class SafeParcelBase extends ParcelableBase {
}
