// Stands in for the ads SDK's mediation/handler callback: a failure message or a failure.
package app.ads;

public interface AdCallback {
    void d(String message);

    void h(Throwable error);
}
