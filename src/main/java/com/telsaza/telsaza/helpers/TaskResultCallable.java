/*
 * A Task continuation that runs when the preceding task completes. It starts the loader taken from
 * its ResultSource on the shared executor and returns the holder's result; the incoming task is
 * not read.
 */
package com.telsaza.telsaza.helpers;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import loader.LoadRunnable;
import loader.Loader;
import loader.Executors;

import result.ResultHolder;

import app.dialogs.ResultSource;

public class TaskResultCallable implements Continuation {

    public final ResultSource source;

    public TaskResultCallable(ResultSource source) {
        this.source = source;
    }

    @Override
    public Object then(Task task) throws Exception {
        // Run the source's loader in the background and hand back its pending result.
        Loader loader = source.loader;
        ResultHolder holder = new ResultHolder<>();
        LoadRunnable runnable = new LoadRunnable(loader, holder);
        // holder.result is read right after the runnable is queued, without waiting for it to run.
        Executors.executor.execute(runnable);
        return holder.result;
    }
}
