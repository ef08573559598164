// Stands in for Play Core's AppUpdateInfo value class, read from the Play Store's reply bundle.
package app.support2;

import android.app.PendingIntent;
import android.os.Bundle;

public final class AppUpdateInfoImpl extends AppUpdateInfo {
    private final String packageName;
    private final Bundle b;

    public AppUpdateInfoImpl(String packageName, Bundle reply) {
        this.packageName = packageName;
        this.b = reply;
    }

    @Override public long getBytesDownloaded() { return b.getLong("bytes.downloaded"); }
    @Override public Integer getAvailableVersionCode() { return b.getInt("version.code"); }
    /**
     * A missing staleness key gives -1 here, whereas Play Core's AppUpdateInfo reports null from
     * clientVersionStalenessDays.
     */
    @Override public int getClientVersionStaleness() { return b.getInt("client.version.staleness", -1); }
    @Override public PendingIntent getFlexibleFallbackIntent() { return b.getParcelable("nonblocking.destructive.intent"); }
    @Override public PendingIntent getFlexibleIntent() { return b.getParcelable("nonblocking.intent"); }
    @Override public PendingIntent getImmediateFallbackIntent() { return b.getParcelable("blocking.destructive.intent"); }
    @Override public PendingIntent getImmediateIntent() { return b.getParcelable("blocking.intent"); }
    @Override public int getInstallErrorCode() { return b.getInt("error.code"); }
    @Override public int getInstallStatus() { return b.getInt("install.status"); }
    @Override public long getLastUpdateTime() { return b.getLong("additional.size.required"); }
    @Override public String getPackageName() { return packageName; }
    @Override public long getStalenessThresholdSeconds() { return b.getLong("free.space"); }
    @Override public long getTotalBytesToDownload() { return b.getLong("total.bytes.to.download"); }
    @Override public int getUpdateAvailability() { return b.getInt("update.availability"); }
}
