/*
 * Reads a TextBlock back from a parcel by field id until the header's end offset; every field
 * starts null, so any id not present yields a null in the result.
 */
package mlkit.vision.text;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class TextBlockCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        ArrayList<Point> cornerPoints = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<TextElement> elements = null;
        String text = null;
        String language = null;
        Rect rect = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header select the field: 2 uses Rect.CREATOR, 3 and 5 build
            // lists with Point.CREATOR and TextElement.CREATOR, and unknown ids are skipped so
            // extra fields do not break reading.
            switch (65535 & readInt) {
                case 1:
                    text = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    rect = SafeParcelReader.createParcelable(parcel, readInt, Rect.CREATOR);
                    break;
                case 3:
                    cornerPoints = SafeParcelReader.createTypedList(parcel, readInt, Point.CREATOR);
                    break;
                case 4:
                    language = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    elements = SafeParcelReader.createTypedList(parcel, readInt, TextElement.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws when the last field read did not end exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TextBlock(text, rect, cornerPoints, language, elements);
    }

    /**
     * Array factory required by Parcelable.Creator.
     */
    public final Object[] newArray(int size) {
        return new TextBlock[size];
    }
}
