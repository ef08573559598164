// Stands in for protobuf-lite's ExtensionSchema: extension handling for the messages it supports.
package app.measurement;

import com.google.android.gms.internal.measurement.k0_2;

public abstract class ExtensionSchema<T> {
    public abstract boolean isSupported(ConfigSnapshot message);

    public abstract void clearExtension(Object message);

    public abstract k0_2 getExtensionDescriptor(Object message);
}
