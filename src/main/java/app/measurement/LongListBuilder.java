package app.measurement;

import com.google.android.gms.internal.measurement.GeneratedMessageLite;
import com.google.android.gms.internal.measurement.v_2;

/**
 * Builder for v_2 messages. Each mutator runs k() while h is set and clears h before writing to
 * instance.
 */
public final class LongListBuilder extends GeneratedMessageLite.Builder<v_2, LongListBuilder> {
    public LongListBuilder() {
        super(v_2.getDefaultInstance());
    }

    public final LongListBuilder addAllValues(Iterable<? extends Long> values) {
        // Clearing h after k() means later calls write to instance directly until h is set again.
        if (this.h) {
            this.k();
            this.h = false;
        }
        v_2.addAllValues(this.instance, values);
        return this;
    }

    public final LongListBuilder clearValues() {
        if (this.h) {
            this.k();
            this.h = false;
        }
        v_2.clearValues(this.instance);
        return this;
    }

    /**
     * Ids and values are separate lists, and each has its own add and clear.
     */
    public final LongListBuilder addAllIds(Iterable<? extends Long> ids) {
        if (this.h) {
            this.k();
            this.h = false;
        }
        v_2.addAllIds(this.instance, ids);
        return this;
    }

    public final LongListBuilder clearIds() {
        if (this.h) {
            this.k();
            this.h = false;
        }
        v_2.clearIds(this.instance);
        return this;
    }

    public final LongListBuilder setCount(int count) {
        if (this.h) {
            this.k();
            this.h = false;
        }
        v_2.setCount(this.instance, count);
        return this;
    }

    public final LongListBuilder setLimit(int limit) {
        if (this.h) {
            this.k();
            this.h = false;
        }
        v_2.setLimit(this.instance, limit);
        return this;
    }
}
