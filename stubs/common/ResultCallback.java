// Stands in for the ads SDK's value callback.
package common;

public interface ResultCallback {
    Object get();
}
