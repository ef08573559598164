// Stands in for ML Kit's recognized text element (one word of a TextBlock), carried in its parcel.
package mlkit.vision.text;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextElement implements Parcelable {
    public static final Creator<TextElement> CREATOR = new Creator<TextElement>() {
        public TextElement createFromParcel(Parcel in) {
            return new TextElement(in.readString());
        }

        public TextElement[] newArray(int size) {
            return new TextElement[size];
        }
    };
    public final String text;

    public TextElement(String text) {
        this.text = text;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
    }
}
