/*
 * Rebuilds FrameMetadata from a parcel by reading tagged fields until the end offset given by the
 * object header, so fields may arrive in any order.
 */
package mlkit.vision.text;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FrameMetadataCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long timestampMicros = 0L;
        int frameId = 0;
        int rotation = 0;
        int width = 0;
        int height = 0;
        // The low 16 bits of each header give the field id: a header whose low bits are 3 fills
        // width. Ids outside 1 to 5 are skipped, and an id that never appears leaves its value at
        // 0.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    frameId = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    rotation = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    width = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    height = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    timestampMicros = SafeParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails when reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FrameMetadata(frameId, rotation, width, height, timestampMicros);
    }

    public final Object[] newArray(int size) {
        return new FrameMetadata[size];
    }
}
