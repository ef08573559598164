package app.heartbeat;

import java.util.concurrent.ThreadFactory;

public final class HeartBeatThreadFactory implements ThreadFactory {
    public static final HeartBeatThreadFactory instance = new HeartBeatThreadFactory();

    @Override
    public Thread newThread(Runnable runnable) {
        int i = com.google.firebase.heartbeatinfo.a_2.b;
        // Every thread gets the same fixed name, so heartbeat work is easy to spot in thread
        // dumps.
        return new Thread(runnable, "heartbeat-information-executor");
    }
}
