// Stands in for Play Core's RuntimeExecutionException (a failed task's getResult); hands on to play-services-tasks' class.
package com.google.android.play.core.tasks;

public class RuntimeExecutionException extends com.google.android.gms.tasks.RuntimeExecutionException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
