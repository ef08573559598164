// Stands in for the SDK's client base and its completion callbacks.
package app.client;

public class ClientBase {
    public interface Callbacks {
        void onComplete(Exception error);
    }
}
