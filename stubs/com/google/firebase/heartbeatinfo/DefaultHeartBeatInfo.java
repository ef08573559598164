// Stands in for Firebase's DefaultHeartBeatInfo: the heartbeat component over the shared once-a-day store.
package com.google.firebase.heartbeatinfo;

import android.content.Context;

import app.heartbeat.HeartBeatListener;
import app.heartbeat.HeartBeatStore;

import java.util.Set;

public final class DefaultHeartBeatInfo {
    public final HeartBeatStore store;
    public final Set<HeartBeatListener> consumers;

    public DefaultHeartBeatInfo(Context context, Set<HeartBeatListener> consumers) {
        synchronized (HeartBeatStore.class) {
            if (HeartBeatStore.instance == null) {
                HeartBeatStore.instance = new HeartBeatStore(context);
            }
            this.store = HeartBeatStore.instance;
        }
        this.consumers = consumers;
    }
}
