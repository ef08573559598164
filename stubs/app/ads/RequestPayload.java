// Stands in for the ads SDK's request payload.
package app.ads;

public class RequestPayload {
}
