// Stands in for play-services' ObjectWrapper under its renamed name: an object passed to a service as an IObjectWrapper (ObjectWrapper.unwrap reads it back).
package dynamic;

import com.google.android.gms.dynamic.IObjectWrapper;

public class ObjectWrapper<T> extends IObjectWrapper.Stub {
    private final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }
}
