// Stands in for the ads SDK's task result; joined to tasks.Task.
package app.ads;

public class TaskResult<R> extends tasks.Task<R> {
}
