// Stands in for play-services' ObjectWrapper under a second renamed name; joined to dynamic.ObjectWrapper.
package app.dynamic;

public class Wrapped<T> extends dynamic.ObjectWrapper<T> {
    public Wrapped(T wrapped) {
        super(wrapped);
    }
}
