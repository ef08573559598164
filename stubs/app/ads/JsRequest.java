// Stands in for the ads SDK's JS engine request: the function name and its argument converter.
package app.ads;

public class JsRequest {
    public Object functionName;
    public Object argsConverter;
}
