// Stands in for the ads SDK's native ad preprocessor: the executor its results are mapped on.
package app.ads;

import java.util.concurrent.Executor;

public class NativeAdPreprocessor {
    public Executor executor;
}
