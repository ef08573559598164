// Stands in for play-services' ObjectWrapper under its obfuscated name; the same as dynamic.ObjectWrapper (its own private field lets ObjectWrapper.unwrap read it).
package r6;

import dynamic.ObjectWrapper;

public class b_2<T> extends ObjectWrapper<T> {
    private final T wrapped;

    public b_2(T wrapped) {
        super(wrapped);
        this.wrapped = wrapped;
    }
}
