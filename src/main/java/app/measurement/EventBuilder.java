/*
 * Fills in an x_2 event's timestamp, name and value through chained setters that each return this
 * builder.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.GeneratedMessageLite;
import com.google.android.gms.internal.measurement.x_2;

/**
 * Builder for x_2 events. Each setter runs k() while h is set, then writes to instance.
 */
public final class EventBuilder extends GeneratedMessageLite.Builder<x_2, EventBuilder> {
    /**
     * Starts from the default instance of x_2.
     */
    public EventBuilder() {
        super(x_2.getDefaultInstance());
    }

    public final EventBuilder setTimestamp(long timestamp) {
        // Keep this check before the write in each setter. Because h is cleared right after, k()
        // runs only on the first write after h is set.
        if (this.h) {
            this.k();
            this.h = false;
        }
        x_2.setTimestamp(this.instance, timestamp);
        return this;
    }

    public final EventBuilder setName(String name) {
        if (this.h) {
            this.k();
            this.h = false;
        }
        x_2.setName(this.instance, name);
        return this;
    }

    public final EventBuilder setValue(long value) {
        if (this.h) {
            this.k();
            this.h = false;
        }
        x_2.setValue(this.instance, value);
        return this;
    }
}
