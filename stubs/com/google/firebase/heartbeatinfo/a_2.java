// Stands in for Firebase's DefaultHeartBeatInfo: the heartbeat component over the shared once-a-day store.
package com.google.firebase.heartbeatinfo;

import android.content.Context;

import app.heartbeat.HeartBeatListener;
import app.heartbeat.HeartBeatStore;

import java.util.Set;

public final class a_2 {
    public static int b;
    public final HeartBeatStore store;
    public final Set<HeartBeatListener> consumers;

    public a_2(Context context, Set<HeartBeatListener> consumers) {
        synchronized (HeartBeatStore.class) {
            if (HeartBeatStore.instance == null) {
                HeartBeatStore.instance = new HeartBeatStore(context);
            }
            this.store = HeartBeatStore.instance;
        }
        this.consumers = consumers;
    }
}
