package app.heartbeat;

import java.util.concurrent.ThreadFactory;

public final class HeartBeatThreadFactory implements ThreadFactory {
    public static final HeartBeatThreadFactory instance = new HeartBeatThreadFactory();

    @Override
    public Thread newThread(Runnable runnable) {
        // Every thread gets the same fixed name, so heartbeat work is easy to spot in thread
        // dumps.
        return new Thread(runnable, "heartbeat-information-executor");
    }
}
