// Stands in for the remote service interface a call is submitted to.
package service;

public interface RemoteService {
    void submit(CompletionCallback callback);
}
