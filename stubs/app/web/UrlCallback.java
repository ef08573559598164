// Stands in for the ads SDK's url load callback.
package app.web;

public interface UrlCallback {
    void complete(Object response);
}
