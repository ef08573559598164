// Stands in for play-services' ObjectWrapper under its obfuscated name; the same as dynamic.ObjectWrapper.
package r6;

import dynamic.ObjectWrapper;

public class b_2<T> extends ObjectWrapper<T> {
    public b_2(T wrapped) {
        super(wrapped);
    }
}
