/*
 * Thread factory with two modes picked by constructor. The no-argument form uses
 * Executors.defaultThreadFactory and renames each thread. The other form hands each runnable to
 * the given factory inside a RunnableWrapper.
 */
package app.measurement;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import threading.RunnableWrapper;

public final class ScionThreadFactory implements ThreadFactory {
    // 0 names each thread for the frontend API, 1 wraps each runnable.
    public final int type;
    public final ThreadFactory delegate;

    public ScionThreadFactory() {
        this.type = 0;
        this.delegate = Executors.defaultThreadFactory();
    }

    public ScionThreadFactory(ThreadFactory threadFactory) {
        this.type = 1;
        this.delegate = threadFactory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (type) {
            case 0: {
                Thread thread = this.delegate.newThread(runnable);
                // Threads from this mode all get the same name, so names do not tell them apart.
                thread.setName("ScionFrontendApi");
                return thread;
            }
            // Any type other than 0 takes this branch; only the one-argument constructor sets 1.
            default:
                return this.delegate.newThread(new RunnableWrapper(runnable, 1));
        }
    }
}
