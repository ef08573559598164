// Stands in for the log request's encoding context.
package app.logging;

import app.ads.EncodingOptions;

public class RequestContext {
    public final EncodingOptions options;

    public RequestContext(EncodingOptions options) {
        this.options = options;
    }
}
