// Stands in for the ads SDK's connection failure callback marker.
package client;

public interface ConnectionFailedCallback {
}
