// Stands in for FirebaseRemoteConfigInfo (firebase-config, not served): the last fetch's status (-1 success, 0 no
// fetch yet, 1 failure, 2 throttled) and time.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigInfo {
    int lastFetchStatus = 0;
    long fetchTimeMillis = -1;

    public int getLastFetchStatus() {
        return lastFetchStatus;
    }

    public long getFetchTimeMillis() {
        return fetchTimeMillis;
    }
}
