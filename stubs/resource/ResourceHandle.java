// Stands in for Glide's Resource: a handle on a decoded value.
package resource;

public interface ResourceHandle<T> {
    T get();
}
