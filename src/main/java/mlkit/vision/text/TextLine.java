/*
 * One recognized line of text with bounding box, corner points and language, parceled like
 * TextBlock but without an element list.
 */
package mlkit.vision.text;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TextLine extends AbstractSafeParcelable {
    /**
     * Parcel rebuilds instances through this field; writeToParcel uses ids 1 to 4 in constructor
     * order.
     */
    public static final Parcelable.Creator<TextLine> CREATOR = new TextLineCreator();
    public final String text;
    public final Rect boundingBox;
    public final List<Point> cornerPoints;
    public final String language;

    public TextLine(String text,
                    Rect boundingBox,
                    List<Point> cornerPoints,
                    String language) {
        this.text = text;
        this.boundingBox = boundingBox;
        this.cornerPoints = cornerPoints;
        this.language = language;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // With false as the final argument, a null text, box, list or language writes no field, so
        // the written data holds only non-null values.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, text, false);
        SafeParcelWriter.writeParcelable(dest, 2, boundingBox, flags, false);
        SafeParcelWriter.writeTypedList(dest, 3, cornerPoints, false);
        SafeParcelWriter.writeString(dest, 4, language, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
