package network;

/** Hears a server reply given as text, or why it failed. */
public interface ResponseListener {
    void onSuccess(String response);

    void onFailure(String message, Exception e);
}
