package app.measurement;

import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.v_2;

/**
 * Builder for v_2 messages. Each mutator runs k() while h is set and clears h before writing to g.
 */
public final class LongListBuilder extends l0_2<v_2, LongListBuilder> {
    public LongListBuilder() {
        super(v_2.E());
    }

    public final LongListBuilder addAllValues(Iterable<? extends Long> values) {
        // Clearing h after k() means later calls write to g directly until h is set again.
        if (this.h) {
            this.k();
            this.h = false;
        }
        v_2.F(this.g, values);
        return this;
    }

    public final LongListBuilder clearValues() {
        if (this.h) {
            this.k();
            this.h = false;
        }
        v_2.G(this.g);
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
        v_2.H(this.g, ids);
        return this;
    }

    public final LongListBuilder clearIds() {
        if (this.h) {
            this.k();
            this.h = false;
        }
        v_2.I(this.g);
        return this;
    }

    public final LongListBuilder setCount(int count) {
        if (this.h) {
            this.k();
            this.h = false;
        }
        v_2.K(this.g, count);
        return this;
    }

    public final LongListBuilder setLimit(int limit) {
        if (this.h) {
            this.k();
            this.h = false;
        }
        v_2.M(this.g, limit);
        return this;
    }
}
