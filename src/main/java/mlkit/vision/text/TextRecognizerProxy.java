/*
 * Wraps an IBinder, passing the ITextRecognizer interface descriptor and the value 4 upward.
 */
package mlkit.vision.text;

import android.os.IBinder;

import com.google.android.gms.internal.ads.gn;

public final class TextRecognizerProxy extends gn {
    public TextRecognizerProxy(IBinder binder) {
        super(binder, "com.google.mlkit.vision.text.aidls.ITextRecognizer", 4);
    }
}
