// Stands in for the ads SDK's task completion listener.
package app.ads;

public interface CompletionListener {
    void onComplete(Object result);
}
