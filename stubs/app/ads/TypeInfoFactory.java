// Stands in for the shaded protobuf message info factory.
package app.ads;

public interface TypeInfoFactory {
    TypeInfo infoFor(Class<?> cls);

    boolean isSupported(Class<?> cls);
}
