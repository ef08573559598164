package app.measurement;

import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.x_2;

import common.ConstructorMarker;

import java.util.Collections;
import java.util.List;

/**
 * Fluent builder over a t_2 message held in g. Every mutator returns this so calls chain, and
 * every mutator runs the same h/k() guard before it touches g. Getters read g directly and skip
 * the guard.
 */
public final class EventDataBuilder extends l0_2<t_2, EventDataBuilder> {
    /**
     * Starts from whatever message t_2.D0() returns.
     */
    public EventDataBuilder() {
        super(t_2.D0());
    }

    public final EventDataBuilder addItem(ItemBuilder s) {
        // This guard must come before each change to g. k() runs once, then h is cleared, so later
        // mutators skip it until h is set again. A new mutator that leaves the guard out would
        // change g without the k() step.
        if (h) {
            k();
            h = false;
        }
        // Takes the item from a builder, read through s.g() at the time of this call.
        t_2.G0(g, s.g());
        return this;
    }

    /**
     * Despite the plural name, this adds a single item. The index i is passed straight through to
     * t_2.F0.
     */
    public final EventDataBuilder addItems(int i, ItemBuilder s) {
        if (h) {
            k();
            h = false;
        }
        t_2.F0(g, i, s.g());
        return this;
    }

    /**
     * Takes finished p_2 items, not builders as addItem does.
     */
    public final EventDataBuilder addAllItems(Iterable<? extends p_2> iterable) {
        if (h) {
            k();
            h = false;
        }
        t_2.H0(g, iterable);
        return this;
    }

    /**
     * Reads g without the guard, so it sees the message as it stands now.
     */
    public final p_2 getItem(int i) {
        return g.k1(i);
    }

    public final EventDataBuilder clearItems() {
        if (h) {
            k();
            h = false;
        }
        t_2.V(g);
        return this;
    }

    public final long getDuration() {
        return g.t1();
    }

    /**
     * The wrapper blocks changes through the returned list. Add or remove items only through this
     * builder's mutators.
     */
    public final List<p_2> getItemsList() {
        return Collections.unmodifiableList(((t_2) g).i1());
    }

    public final String getMessage() {
        return g.z0();
    }

    public final int getItemsCount() {
        return g.j1();
    }

    public final List<x_2> getParamsList() {
        return Collections.unmodifiableList(((t_2) g).l1());
    }

    public final x_2 getParam(int i) {
        return g.n1(i);
    }

    /**
     * Takes a position, not a key.
     */
    public final EventDataBuilder clearParam(int i) {
        if (h) {
            k();
            h = false;
        }
        t_2.M0(g, i);
        return this;
    }

    /**
     * Replaces the param at index i, while addParam appends.
     */
    public final EventDataBuilder setParam(int i, x_2 s) {
        if (h) {
            k();
            h = false;
        }
        t_2.K0(g, i, s);
        return this;
    }

    public final EventDataBuilder addParam(x_2 s) {
        if (h) {
            k();
            h = false;
        }
        t_2.L0(g, s);
        return this;
    }

    /**
     * Same as addParam(x_2), but takes the param from a ParamBuilder via s.g().
     */
    public final EventDataBuilder addParam(ParamBuilder s) {
        if (h) {
            k();
            h = false;
        }
        t_2.L0(g, s.g());
        return this;
    }

    public final EventDataBuilder setAction(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.Y(g, str);
        return this;
    }

    public final int getParamsCount() {
        return g.m1();
    }

    public final EventDataBuilder setCode(int i) {
        if (h) {
            k();
            h = false;
        }
        t_2.Z(g, i);
        return this;
    }

    public final String getAction() {
        return g.s();
    }

    public final EventDataBuilder setPlatform(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.X(g, str);
        return this;
    }

    public final EventDataBuilder setInstanceId(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.f0(g, str);
        return this;
    }

    public final EventDataBuilder setEndTime(long value) {
        if (h) {
            k();
            h = false;
        }
        t_2.O0(g, value);
        return this;
    }

    public final EventDataBuilder clearInstanceId() {
        if (h) {
            k();
            h = false;
        }
        t_2.g0(g);
        return this;
    }

    public final EventDataBuilder setLimitTracking(boolean value) {
        if (h) {
            k();
            h = false;
        }
        t_2.h0(g, value);
        return this;
    }

    public final EventDataBuilder setUploadTime(long value) {
        if (h) {
            k();
            h = false;
        }
        t_2.P0(g, value);
        return this;
    }

    public final EventDataBuilder clearLimitTracking() {
        if (h) {
            k();
            h = false;
        }
        t_2.i0(g);
        return this;
    }

    public final EventDataBuilder setPreviousUploadTime(long value) {
        if (h) {
            k();
            h = false;
        }
        t_2.Q0(g, value);
        return this;
    }

    public final EventDataBuilder clearPreviousUploadTime() {
        if (h) {
            k();
            h = false;
        }
        t_2.R0(g);
        return this;
    }

    public final EventDataBuilder setAppVersion(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.j0(g, str);
        return this;
    }

    public final EventDataBuilder setFirstOpenTime(long value) {
        if (h) {
            k();
            h = false;
        }
        t_2.T(g, value);
        return this;
    }

    public final EventDataBuilder clearAppVersion() {
        if (h) {
            k();
            h = false;
        }
        t_2.k0(g);
        return this;
    }

    public final EventDataBuilder clearFirstOpenTime() {
        if (h) {
            k();
            h = false;
        }
        t_2.U(g);
        return this;
    }

    public final EventDataBuilder setSequenceNumber(long value) {
        if (h) {
            k();
            h = false;
        }
        t_2.l0(g, value);
        return this;
    }

    public final EventDataBuilder setTimeZoneOffset(int i) {
        if (h) {
            k();
            h = false;
        }
        t_2.m0(g, i);
        return this;
    }

    public final EventDataBuilder setInstallerName(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.n0(g, str);
        return this;
    }

    public final EventDataBuilder clearInstallerName() {
        if (h) {
            k();
            h = false;
        }
        t_2.o0(g);
        return this;
    }

    public final String getName() {
        return g.H();
    }

    public final EventDataBuilder setSessionId(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.p0(g, str);
        return this;
    }

    public final EventDataBuilder setDebugEnabled(boolean value) {
        if (h) {
            k();
            h = false;
        }
        t_2.q0(g, value);
        return this;
    }

    public final EventDataBuilder addAllEntries(Iterable<? extends m_2> iterable) {
        if (h) {
            k();
            h = false;
        }
        t_2.r0(g, iterable);
        return this;
    }

    public final EventDataBuilder clearEntries() {
        if (h) {
            k();
            h = false;
        }
        t_2.s0(g);
        return this;
    }

    public final EventDataBuilder clearFlags() {
        if (h) {
            k();
            h = false;
        }
        t_2.E0(g);
        return this;
    }

    public final EventDataBuilder setTrackingId(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.V0(g, str);
        return this;
    }

    public final EventDataBuilder setPriority(int i) {
        if (h) {
            k();
            h = false;
        }
        t_2.W0(g, i);
        return this;
    }

    public final EventDataBuilder clearPriority() {
        if (h) {
            k();
            h = false;
        }
        t_2.X0(g);
        return this;
    }

    public final EventDataBuilder setVersionCode(long value) {
        if (h) {
            k();
            h = false;
        }
        t_2.Y0(g, value);
        return this;
    }

    public final EventDataBuilder setSdkVersion(long value) {
        if (h) {
            k();
            h = false;
        }
        t_2.Z0(g, value);
        return this;
    }

    public final EventDataBuilder resetToDefault() {
        if (h) {
            k();
            h = false;
        }
        t_2 message = this.g;
        int defaultValue = t_2.zza;
        throw null;
    }

    public final EventDataBuilder clearMetadata() {
        if (h) {
            k();
            h = false;
        }
        t_2.a1(g);
        return this;
    }

    public final EventDataBuilder setIndex(int i) {
        if (h) {
            k();
            h = false;
        }
        t_2.b1(g, i);
        return this;
    }

    public final EventDataBuilder setConfigVersion(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.c1(g, str);
        return this;
    }

    /**
     * Codes go to t_2.d1 exactly as the Iterable yields them.
     */
    public final EventDataBuilder addAllCodes(Iterable<? extends Integer> iterable) {
        if (h) {
            k();
            h = false;
        }
        t_2.d1(g, iterable);
        return this;
    }

    public final EventDataBuilder setElapsedTime(long value) {
        if (h) {
            k();
            h = false;
        }
        t_2.e1(g, value);
        return this;
    }

    public final EventDataBuilder setLastActiveTime(long value) {
        if (h) {
            k();
            h = false;
        }
        t_2.f1(g, value);
        return this;
    }

    public final EventDataBuilder setCountry(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.g1(g, str);
        return this;
    }

    public final EventDataBuilder setSignature(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.h1(g, str);
        return this;
    }

    public final EventDataBuilder setSource(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.W(g, str);
        return this;
    }

    /**
     * clearItems goes through t_2.V and this goes through t_2.I0, so the two are separate calls.
     */
    public final EventDataBuilder removeAllItems() {
        if (h) {
            k();
            h = false;
        }
        t_2.I0(g);
        return this;
    }

    /**
     * Removes by position i through t_2.J0.
     */
    public final EventDataBuilder removeItem(int i) {
        if (h) {
            k();
            h = false;
        }
        t_2.J0(g, i);
        return this;
    }

    public final EventDataBuilder setDeviceModel(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.a0(g, str);
        return this;
    }

    public final EventDataBuilder setLanguage(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.b0(g, str);
        return this;
    }

    public final EventDataBuilder setAppId(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.c0(g, str);
        return this;
    }

    public final EventDataBuilder setTimestamp(long value) {
        if (h) {
            k();
            h = false;
        }
        t_2.d0(g, value);
        return this;
    }

    public final EventDataBuilder setStartTime(long value) {
        if (h) {
            k();
            h = false;
        }
        t_2.N0(g, value);
        return this;
    }

    public final EventDataBuilder clearTimestamp() {
        if (h) {
            k();
            h = false;
        }
        t_2.e0(g);
        return this;
    }

    public final long getTimestamp() {
        return g.r1();
    }

    /**
     * The marker is ignored, so this behaves exactly like the no-arg constructor.
     */
    public EventDataBuilder(ConstructorMarker marker) {
        this();
    }
}
