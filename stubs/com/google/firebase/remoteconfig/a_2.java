// Stands in for FirebaseRemoteConfig's members under their obfuscated names (Google's servers are not reachable here): no fetch succeeds, so the app keeps the values it has before a fetch.
package com.google.firebase.remoteconfig;

import android.util.Log;

public class a_2 {
    private final Info info = new Info();
    private long minimumFetchIntervalInSeconds = 43200;

    /** getInfo */
    public Info e() {
        return info;
    }

    /** getString, getLong, getBoolean: no value is ever fetched, so each key gives Remote Config's static default. */
    public String g(String key) {
        return "";
    }

    public long f(String key) {
        return 0;
    }

    public boolean d(String key) {
        return false;
    }

    /** setConfigSettingsAsync */
    public Result<Void> h(remoteconfig.RemoteConfigSettings settings) {
        minimumFetchIntervalInSeconds = settings.minimumFetchIntervalInSeconds;
        return new Result<>(true);
    }

    /** fetch: there is no remote config server to reach, so it fails as offline. */
    public Result<Void> b() {
        info.lastFetchStatus = 1;
        Log.d("FirebaseRemoteConfig", "fetch failed: no remote config server (minimum interval "
                + minimumFetchIntervalInSeconds + " s)");
        return new Result<>(false);
    }

    /** activate: nothing fetched, so nothing changes. */
    public Result<Boolean> a() {
        return new Result<>(true);
    }

    /** FirebaseRemoteConfigInfo: a = last fetch status (-1 success, 0 no fetch yet, 1 failure, 2 throttled), b = fetch time. */
    public static final class Info {
        int lastFetchStatus = 0;
        long fetchTimeMillis = -1;

        public int a() {
            return lastFetchStatus;
        }

        public long b() {
            return fetchTimeMillis;
        }
    }

    /** A finished Task: d = addOnCompleteListener (called at once), r = isSuccessful. */
    public static final class Result<T> {
        private final boolean successful;

        Result(boolean successful) {
            this.successful = successful;
        }

        public boolean r() {
            return successful;
        }

        public Result<T> d(Listener<T> listener) {
            listener.a(this);
            return this;
        }
    }

    public interface Listener<T> {
        void a(Result<T> task);
    }
}
