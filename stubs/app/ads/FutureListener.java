// Stands in for the ads SDK's future listener.
package app.ads;

public interface FutureListener {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
