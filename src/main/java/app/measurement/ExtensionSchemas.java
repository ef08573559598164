/*
 * Holds two shared extension schemas: the lite one is always built, while the full one is created
 * by reflection.
 */
package app.measurement;

public final class ExtensionSchemas{
    public static final ExtensionSchema<?> LITE_SCHEMA = new ExtensionSchemaLite();
    public static final ExtensionSchema<?> FULL_SCHEMA = loadFullExtensionSchema();

    private static ExtensionSchema<?> loadFullExtensionSchema() {
        try {
            Class<?> forName = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            return (ExtensionSchema) forName.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }
}
