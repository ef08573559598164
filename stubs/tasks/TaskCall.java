// Stands in for play-services-base's TaskApiCall: a remote call built from its action, run against a client.
package tasks;

import com.google.android.gms.common.api.internal.d_2;

public final class TaskCall<A, R> {
    public final d_2 action;

    private TaskCall(d_2 action) {
        this.action = action;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public d_2 action;

        public TaskCall build() {
            if (action == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            return new TaskCall(action);
        }
    }
}
