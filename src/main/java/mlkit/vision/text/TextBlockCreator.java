package mlkit.vision.text;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Counterpart of TextBlock.writeToParcel; cases 1 to 5 must keep the same numbering.
 */
public final class TextBlockCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        ArrayList<Point> cornerPoints = null;
        int u = SafeParcelReader.u(parcel);
        ArrayList<TextElement> elements = null;
        String text = null;
        String language = null;
        Rect rect = null;
        // A field missing from the parcel stays null in the new TextBlock. A repeated number keeps
        // its last value.
        while (parcel.dataPosition() < u) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    text = SafeParcelReader.f(parcel, readInt);
                    break;
                case 2:
                    rect = SafeParcelReader.e(parcel, readInt, Rect.CREATOR);
                    break;
                case 3:
                    // This cast is unchecked. The element type depends on the list being built
                    // with Point.CREATOR, and likewise TextElement.CREATOR for field 5.
                    cornerPoints = (ArrayList<Point>) (Object) SafeParcelReader.j(parcel, readInt, Point.CREATOR);
                    break;
                case 4:
                    language = SafeParcelReader.f(parcel, readInt);
                    break;
                case 5:
                    elements = (ArrayList<TextElement>) (Object) SafeParcelReader.j(parcel, readInt, TextElement.CREATOR);
                    break;
                default:
                    SafeParcelReader.t(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.k(parcel, u);
        return new TextBlock(text, rect, cornerPoints, language, elements);
    }

    public final Object[] newArray(int size) {
        return new TextBlock[size];
    }
}
