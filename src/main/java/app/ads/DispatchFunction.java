/*
 * An AsyncFunction with two modes fixed by the constructor. Kind 0 registers a JsResponseHandler
 * under a fresh id, sends the request's function name with that id and the converted args to a
 * JsEngine, and returns the future given to the handler. Kind 1 builds sdk_params and the response
 * JSON, asks a JsSession to run the native-ad preprocessing call, and chains its result through a
 * PreprocessResultFunction on the preprocessor's executor.
 */
package app.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchFunction implements AsyncFunction {

    /**
     * Set to 0 by the JsRequest constructor and 1 by the NativeAdPreprocessor one; apply() takes
     * the preprocessor path for any value other than 0.
     */
    public final int kind;
    public final Object owner;
    public final Object extra;
    public DispatchFunction(JsRequest request, Object args) {
        kind = 0;
        this.owner = request;
        this.extra = args;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws JSONException {
        return switch (this.kind) {
            case 0 ->
                {
                    JsRequest request = (JsRequest) this.owner;
                    Object args = this.extra;
                    JsEngine engine = (JsEngineImpl) obj;
                    // getClass() throws NullPointerException on a null request, before any handler
                    // is registered.
                    request.getClass();
                    com.google.android.gms.internal.ads.x5_2 future = new com.google.android.gms.internal.ads.x5_2<>();
                    // The id from j_2.L() ties the outgoing message to the handler registered for
                    // it.
                    String requestId = com.google.android.gms.ads.internal.util.j_2.L();
                    // The handler is registered before the message is sent, so a reply carrying
                    // this id already has a handler waiting.
                    JsCallbacks.registry.register(requestId, new JsResponseHandler(request, future));
                    JSONObject eventInfo = new JSONObject();
                    eventInfo.put("id", requestId);
                    // The args are passed through f on the request's w1_2 converter before being
                    // stored under "args".
                    eventInfo.put("args", ((com.google.android.gms.internal.ads.w1_2) request.argsConverter).f(args));
                    engine.sendMessage((String) request.functionName, eventInfo);
                    yield future;
                }
            default ->
                {
                    NativeAdPreprocessor preprocessor = (NativeAdPreprocessor) this.owner;
                    com.google.android.gms.internal.ads.ob_2 response = (com.google.android.gms.internal.ads.ob_2) this.extra;
                    JsSession session = (JsSession) obj;
                    // As above, a null preprocessor fails here with NullPointerException.
                    preprocessor.getClass();
                    JSONObject sdkParams = new JSONObject();
                    sdkParams.put("isNonagon", true);
                    Flag<Boolean> flag = Flags.skipDeepLinkValidation;
                    // skipDeepLinkValidation is added only when the flag is on and
                    // VersionCheck.isSupported() is true; otherwise sdk_params holds only
                    // isNonagon.
                    if (AdClient.instance.flags.get(flag).booleanValue() && platform.VersionCheck.isSupported()) {
                        sdkParams.put("skipDeepLinkValidation", true);
                    }
                    JSONObject eventInfo = new JSONObject();
                    // The response JSON sent to the session is read from response.r.c.
                    eventInfo.put("response", response.r.c);
                    eventInfo.put("sdk_params", sdkParams);
                    // The session's future, a PreprocessResultFunction and the preprocessor's
                    // executor are handed to Futures.transformAsync, and its result is returned.
                    yield Futures.transformAsync(session.invoke("google.afma.nativeAds.preProcessJson", eventInfo), new PreprocessResultFunction(preprocessor, session), preprocessor.executor);
                }
        };
    }

    public DispatchFunction(NativeAdPreprocessor preprocessor, com.google.android.gms.internal.ads.ob_2 response) {
        kind = 1;
        this.owner = preprocessor;
        this.extra = response;
    }

}
