/*
 * Exposes a snapshot's primary and secondary config sets, its flags and an integer version.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzgs;

public interface ConfigSnapshot extends SnapshotHolder {
    ConfigSet getPrimaryConfig();

    ConfigSet getSecondaryConfig();

    zzgs getFlags();

    int getVersion();
}
