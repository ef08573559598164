/*
 * Value type holding an update type and an asset-pack-deletion flag, built through create.
 */
package app.support2;

public abstract class AppUpdateOptions {
    public abstract int getAppUpdateType();
    public abstract boolean allowAssetPackDeletion();
    /**
     * Boxes the type and fixes allowAssetPackDeletion to false. Both values are non-null, so the
     * missing-properties check finds nothing and an AppUpdateOptionsImpl is returned. Example:
     * create(1) yields type 1 with deletion disallowed.
     */
    public static AppUpdateOptions create(int appUpdateType) {
        Integer boxedUpdateType = Integer.valueOf(appUpdateType);
        Boolean allowAssetPackDeletion = false;
        StringBuilder sb = new StringBuilder("");
        if (boxedUpdateType == null) {
            sb.append(" appUpdateType");
        }
        if (allowAssetPackDeletion == null) {
            sb.append(" allowAssetPackDeletion");
        }
        if (!sb.toString().isEmpty()) {
            throw new IllegalStateException(sb.length() != 0 ? "Missing required properties:".concat(sb.toString()) : new String("Missing required properties:"));
        }
        return new AppUpdateOptionsImpl(
                boxedUpdateType,
                allowAssetPackDeletion);
    }

    public static AppUpdateOptions defaultOptions(int appUpdateType) {
        return create(appUpdateType);
    }
}
