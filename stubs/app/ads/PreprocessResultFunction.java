// Stands in for the ads SDK's mapping of a preprocessed native ad: the JSON answer becomes the result.
package app.ads;

import com.google.android.gms.internal.ads.ae_2;
import com.google.android.gms.internal.ads.td_2;

public class PreprocessResultFunction implements td_2 {
    public final NativeAdPreprocessor preprocessor;
    public final JsSession session;

    public PreprocessResultFunction(NativeAdPreprocessor preprocessor, JsSession session) {
        this.preprocessor = preprocessor;
        this.session = session;
    }

    public AsyncResult a(Object json) {
        return ae_2.p(json);
    }
}
