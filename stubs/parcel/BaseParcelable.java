// Stands in for the SDK's safe-parcelable base; hands on to play-services-basement's AbstractSafeParcelable.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.function.Supplier;

public abstract class BaseParcelable extends AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only an empty header and no fields, unlike real safe-parcelable classes, which
        // write each field.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }

    public static <T> Parcelable.Creator<T> emptyCreator(Supplier<T> factory, java.util.function.IntFunction<T[]> arrays) {
        return new Parcelable.Creator<T>() {
            public T createFromParcel(Parcel parcel) {
                parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
                return factory.get();
            }

            public T[] newArray(int size) {
                return arrays.apply(size);
            }
        };
    }
}
