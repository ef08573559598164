// Stands in for the ads SDK's request handler.
package app.ads;

public class RequestHandler {
}
