// Stands in for the ads SDK's pending request: release marks it released.
package app.ads;

public class PendingRequest {
    public boolean released;

    public static void release(PendingRequest request) {
        request.released = true;
    }

    public static void finish(PendingRequest request) {
        release(request);
    }
}
