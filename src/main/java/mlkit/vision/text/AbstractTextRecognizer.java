/*
 * Abstract RecognizerBase subclass implementing y2_2, with constant NONE set to 0.
 */
package mlkit.vision.text;

public abstract class AbstractTextRecognizer extends RecognizerBase
        implements com.google.android.gms.internal.mlkit_vision_text.y2_2 {
    public static final int NONE;

    static {
        NONE = 0;
    }
}
