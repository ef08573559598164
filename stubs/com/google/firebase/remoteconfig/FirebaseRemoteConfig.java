// Stands in for FirebaseRemoteConfig (firebase-config, not served; Google's servers are not reachable here): one
// namespace's remote config. No fetch succeeds, so the app keeps the values it has before a fetch.
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private final FirebaseRemoteConfigInfo info = new FirebaseRemoteConfigInfo();
    private long minimumFetchIntervalInSeconds = 43200;

    public FirebaseRemoteConfigInfo getInfo() {
        return info;
    }

    /** No value is ever fetched, so each key gives Remote Config's static default. */
    public String getString(String key) {
        return "";
    }

    public long getLong(String key) {
        return 0;
    }

    public boolean getBoolean(String key) {
        return false;
    }

    public Task<Void> setConfigSettingsAsync(remoteconfig.RemoteConfigSettings settings) {
        minimumFetchIntervalInSeconds = settings.minimumFetchIntervalInSeconds;
        return Tasks.forResult(null);
    }

    /** There is no remote config server to reach, so the fetch fails as offline. */
    public Task<Void> fetch() {
        info.lastFetchStatus = 1;
        Log.d("FirebaseRemoteConfig", "fetch failed: no remote config server (minimum interval "
                + minimumFetchIntervalInSeconds + " s)");
        return Tasks.forException(new Exception("no remote config server"));
    }

    /** Nothing fetched, so nothing changes. */
    public Task<Boolean> activate() {
        return Tasks.forResult(true);
    }
}
