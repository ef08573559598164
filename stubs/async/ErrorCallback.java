// Stands in for an error callback interface.
package async;

public interface ErrorCallback {
    void onError(Throwable error);
}
