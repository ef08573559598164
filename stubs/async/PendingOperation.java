// Stands in for an operation that can be aborted.
package async;

public interface PendingOperation {
    void abort();
}
