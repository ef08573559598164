// Stands in for the ads SDK's success callback.
package app.ads;

public interface SuccessCallback<T> {
    void onSuccess(T result);
}
