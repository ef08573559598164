/*
 * Immutable frame description of five numeric fields that crosses process boundaries as a
 * SafeParcelable. writeToParcel writes each field under ids 1 to 5, and FrameMetadataCreator, the
 * CREATOR, reads them back by the same ids into the constructor.
 */
package mlkit.vision.text;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class FrameMetadata extends AbstractSafeParcelable {
    /**
     * Android finds this static field by its name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<FrameMetadata> CREATOR = new FrameMetadataCreator();
    public final int frameId;
    public final int rotation;
    public final int width;
    public final int height;
    public final long timestampMicros;

    public FrameMetadata(int frameId, int rotation,
                         int width, int height,
                         long timestampMicros) {
        this.frameId = frameId;
        this.rotation = rotation;
        this.width = width;
        this.height = height;
        this.timestampMicros = timestampMicros;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // start is kept from the opening call and handed to i_2.H after the last field, bracketing
        // all five; the reader matches fields by id, not by the order written here.
        int start = com.google.android.play.core.assetpacks.i_2.v(dest, 20293);
        int frameId = this.frameId;
        com.google.android.play.core.assetpacks.i_2.z(dest, 1, 4);
        dest.writeInt(frameId);
        int rotation = this.rotation;
        com.google.android.play.core.assetpacks.i_2.z(dest, 2, 4);
        dest.writeInt(rotation);
        int width = this.width;
        com.google.android.play.core.assetpacks.i_2.z(dest, 3, 4);
        dest.writeInt(width);
        int height = this.height;
        com.google.android.play.core.assetpacks.i_2.z(dest, 4, 4);
        dest.writeInt(height);
        long timestampMicros = this.timestampMicros;
        com.google.android.play.core.assetpacks.i_2.z(dest, 5, 8);
        dest.writeLong(timestampMicros);
        com.google.android.play.core.assetpacks.i_2.H(dest, start);
    }
}
