/*
 * Times tracked tasks by keeping each task's start time from the time source. When a task succeeds
 * or fails, the elapsed time is written into the shared metrics map. Tasks that also appear in the
 * labels map get a second entry under their label, timed from that label's own start task.
 * onTaskStarted must run for a task before its outcome, or no task entry is written; a repeated
 * start overwrites the earlier time.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzdrk;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import timing.TimeSource;

// Records task durations into the metrics map, prefixed "s." on success and "f." on failure.
public final class TimingTracker implements TaskEventListener {

    public final TimingMetrics metrics;

    /**
     * Start time per task. Entries are never removed, so a task that ends twice is measured both
     * times from the same start.
     */
    public final Map<zzdrk, Long> startTimes;

    /**
     * Keyed by each label's task; when two labels share a task, the one iterated later replaces
     * the earlier.
     */
    public final Map<zzdrk, TaskLabel> labels;

    public final TimeSource timeSource;

    public TimingTracker(TimingMetrics metrics, Set<TaskLabel> taskLabels, TimeSource timeSource) {
        this.startTimes = new HashMap<>();
        this.labels = new HashMap<>();
        this.metrics = metrics;
        for (TaskLabel label : taskLabels) {
            this.labels.put(label.task, label);
        }
        this.timeSource = timeSource;
    }

    public final void recordLabel(zzdrk task, boolean succeeded) {
        // Callers check labels.containsKey(task) first. The label's startTask may differ from
        // task, so the time is measured from that other task's start.
        zzdrk startTask = this.labels.get(task).startTask;
        // Success gives the prefix "s." and failure gives "f.".
        String prefix = succeeded ? "s." : "f.";
        if (this.startTimes.containsKey(startTask)) {
            long elapsed = this.timeSource.currentTime() - this.startTimes.get(startTask).longValue();
            // Example: a label "render" that succeeds 250 after its start task writes
            // label.render -> s.250.
            this.metrics.entries.put("label." + this.labels.get(task).label, prefix + elapsed);
        }
    }

    @Override
    public final void onTaskUpdated(zzdrk task, String name) {
    }

    @Override
    public final void onTaskStarted(zzdrk task, String name) {
        this.startTimes.put(task, Long.valueOf(this.timeSource.currentTime()));
    }

    @Override
    public final void onTaskSucceeded(zzdrk task, String name) {
        if (this.startTimes.containsKey(task)) {
            // Example: a task started at 1000 that succeeds at 1250 under the name "fetch" writes
            // task.fetch -> s.250. A later entry with the same key replaces it.
            long elapsed = this.timeSource.currentTime() - this.startTimes.get(task).longValue();
            // A null name is written as "null", so the key becomes task.null.
            this.metrics.entries.put("task." + name, "s." + elapsed);
        }
        if (this.labels.containsKey(task)) {
            recordLabel(task, true);
        }
    }

    @Override
    public final void onTaskFailed(zzdrk task, String name, Throwable error) {
        if (this.startTimes.containsKey(task)) {
            // Same entry as on success but prefixed "f."; the Throwable is not recorded.
            long elapsed = this.timeSource.currentTime() - this.startTimes.get(task).longValue();
            this.metrics.entries.put("task." + name, "f." + elapsed);
        }
        // The label entry is written after the task entry, using the failure prefix.
        if (this.labels.containsKey(task)) {
            recordLabel(task, false);
        }
    }
}
