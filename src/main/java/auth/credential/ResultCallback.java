/*
 * Outcome of an asynchronous call, delivered either as a typed result to onSuccess or as a message
 * to onFailure.
 */
package auth.credential;

public interface ResultCallback<T> {
    void onFailure(String message);
    void onSuccess(T result);
}
