// Stands in for Play Core's asset-pack executor.
package executors;

public class TaskExecutor {
}
