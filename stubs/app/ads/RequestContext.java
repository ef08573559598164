// Stands in for the ads SDK's request context.
package app.ads;

public class RequestContext {
}
