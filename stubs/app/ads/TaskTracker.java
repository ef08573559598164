// Stands in for the ads SDK's task tracker: state 1 once its task succeeded.
package app.ads;

public class TaskTracker {
    public int state;
}
