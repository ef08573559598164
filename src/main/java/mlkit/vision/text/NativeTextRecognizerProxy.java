/*
 * Wraps an IBinder, giving its superclass the INativeTextRecognizer interface descriptor string
 * and the value 4.
 */
package mlkit.vision.text;

import android.os.IBinder;

import com.google.android.gms.internal.ads.gn;

public final class NativeTextRecognizerProxy extends gn {
    public NativeTextRecognizerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizer", 4);
    }
}
