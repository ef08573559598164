/*
 * Shares one lite map helper and one optional full helper loaded by reflection; FULL_MAP_SCHEMA is
 * null if that class is absent or fails to construct.
 */
package app.measurement;

public final class MapSchemas {
    public static final MapFieldSchemaHelper FULL_MAP_SCHEMA = loadFullMapSchema();
    public static final MapFieldSchemaHelper LITE_MAP_SCHEMA = new MapFieldSchemaHelper();

    private static MapFieldSchemaHelper loadFullMapSchema() {
        try {
            return (MapFieldSchemaHelper) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            // The catch also takes a ClassCastException when the loaded class is not a
            // MapFieldSchemaHelper.
            return null;
        }
    }
}
