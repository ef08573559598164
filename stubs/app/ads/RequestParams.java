// Stands in for the ads SDK's request params.
package app.ads;

public class RequestParams {
}
