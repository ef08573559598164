// Stands in for the ads SDK's request config.
package app.ads;

public class RequestConfig {
}
