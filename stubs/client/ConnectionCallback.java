// Stands in for the ads SDK's connection callback.
package client;

public interface ConnectionCallback {
    void release();
}
