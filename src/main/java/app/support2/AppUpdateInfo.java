/*
 * Read-only view of an app update's state, with the raw getters left to subclasses.
 * getPendingIntent chooses which stored intent launches an update of the requested type, using
 * isUpdateAllowed to gate the fallback intents. isUpdateTypeAllowed reduces that choice to a yes
 * or no.
 */
package app.support2;

import android.app.PendingIntent;

public abstract class AppUpdateInfo {
    public abstract long getBytesDownloaded();

    public abstract Integer getAvailableVersionCode();

    public abstract int getClientVersionStaleness();

    public abstract PendingIntent getFlexibleFallbackIntent();

    public abstract PendingIntent getFlexibleIntent();

    public abstract PendingIntent getImmediateFallbackIntent();

    public abstract PendingIntent getImmediateIntent();

    public abstract int getInstallErrorCode();

    public abstract int getInstallStatus();

    public abstract long getLastUpdateTime();

    public abstract String getPackageName();

    public abstract long getStalenessThresholdSeconds();

    public abstract long getTotalBytesToDownload();

    public abstract int getUpdateAvailability();

    /**
     * Type 1 (immediate) uses the immediate intents and type 0 (flexible) the flexible ones; any
     * other type gets null.
     * The direct intent wins, and the fallback needs isUpdateAllowed.
     */
    public final PendingIntent getPendingIntent(AppUpdateOptions options) {
        if (options.getAppUpdateType() == 1) {
            if (getImmediateIntent() != null) {
                return getImmediateIntent();
            }
            if (isUpdateAllowed(options)) {
                return getImmediateFallbackIntent();
            }
            return null;
        } else if (options.getAppUpdateType() != 0) {
            return null;
        } else {
            if (getFlexibleIntent() != null) {
                return getFlexibleIntent();
            }
            if (isUpdateAllowed(options)) {
                return getFlexibleFallbackIntent();
            }
            return null;
        }
    }

    public final boolean isUpdateAllowed(AppUpdateOptions options) {
        // Both parts must hold: the options must allow asset pack deletion, and getLastUpdateTime
        // must not exceed getStalenessThresholdSeconds. Options from AppUpdateOptions.create carry
        // false for allowAssetPackDeletion, so with them this returns false and only the direct
        // intents can be returned.
        return options.allowAssetPackDeletion() && getLastUpdateTime() <= getStalenessThresholdSeconds();
    }

    public final int updateAvailability() {
        return getUpdateAvailability();
    }

    public final int installStatus() {
        return getInstallStatus();
    }

    public final boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        // Example: type 1 with no immediate intent and isUpdateAllowed false gives a null intent,
        // so this returns false.
        return getPendingIntent(options) != null;
    }
}
