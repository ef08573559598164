// Stands in for the ads SDK's mapping of a preprocessed native ad: the JSON answer becomes the result.
package app.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class PreprocessResultFunction implements AsyncFunction {
    public final NativeAdPreprocessor preprocessor;
    public final JsSession session;

    public PreprocessResultFunction(NativeAdPreprocessor preprocessor, JsSession session) {
        this.preprocessor = preprocessor;
        this.session = session;
    }

    public ListenableFuture apply(Object json) {
        return Futures.immediateFuture(json);
    }
}
