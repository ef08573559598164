// Stands in for Play Core's asset-pack loader.
package packs;

import executors.TaskExecutor;
import inject.LazyValue;

public class PackLoader {
    public final com.google.android.play.core.assetpacks.c_2 service;
    public final LazyValue source;
    public final TaskExecutor executor;

    public PackLoader(com.google.android.play.core.assetpacks.c_2 service, LazyValue source, TaskExecutor executor) {
        this.service = service;
        this.source = source;
        this.executor = executor;
    }
}
