/*
 * Recognized block of text with its box, corner points, language and element list, sent through a
 * parcel. writeToParcel stores each under ids 1 to 5, which TextBlockCreator reads back by the
 * same ids.
 */
package mlkit.vision.text;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TextBlock extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TextBlock> CREATOR = new TextBlockCreator();
    public final String text;
    public final Rect boundingBox;
    public final List<Point> cornerPoints;
    public final String language;
    public final List<TextElement> elements;

    public TextBlock(String text,
                     Rect boundingBox,
                     List<Point> cornerPoints,
                     String language,
                     List<TextElement> elements) {
        this.text = text;
        this.boundingBox = boundingBox;
        this.cornerPoints = cornerPoints;
        this.language = language;
        this.elements = elements;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the header position so finishObjectHeader can fill in the
        // written length afterwards.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Passing false as the last argument writes nothing for a null value, so a null field is
        // simply absent and the creator leaves it null.
        SafeParcelWriter.writeString(dest, 1, text, false);
        SafeParcelWriter.writeParcelable(dest, 2, boundingBox, flags, false);
        SafeParcelWriter.writeTypedList(dest, 3, cornerPoints, false);
        SafeParcelWriter.writeString(dest, 4, language, false);
        SafeParcelWriter.writeTypedList(dest, 5, elements, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
