package app.measurement;

import com.google.android.gms.internal.measurement.GeneratedMessageLite;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.x_2;

import common.ConstructorMarker;

import java.util.Collections;
import java.util.List;

/**
 * Fluent builder over a t_2 message held in instance. Every mutator returns this so calls chain, and
 * every mutator runs the same h/k() guard before it touches instance. Getters read instance directly and skip
 * the guard.
 */
public final class EventDataBuilder extends GeneratedMessageLite.Builder<t_2, EventDataBuilder> {
    /**
     * Starts from whatever message t_2.D0() returns.
     */
    public EventDataBuilder() {
        super(t_2.D0());
    }

    public final EventDataBuilder addItem(ItemBuilder s) {
        // This guard must come before each change to instance. k() runs once, then h is cleared, so later
        // mutators skip it until h is set again. A new mutator that leaves the guard out would
        // change instance without the k() step.
        if (h) {
            k();
            h = false;
        }
        // Takes the item from a builder, read through s.buildPartial() at the time of this call.
        t_2.G0(instance, s.buildPartial());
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
        t_2.F0(instance, i, s.buildPartial());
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
        t_2.H0(instance, iterable);
        return this;
    }

    /**
     * Reads instance without the guard, so it sees the message as it stands now.
     */
    public final p_2 getItem(int i) {
        return instance.k1(i);
    }

    public final EventDataBuilder clearItems() {
        if (h) {
            k();
            h = false;
        }
        t_2.V(instance);
        return this;
    }

    public final long getDuration() {
        return instance.t1();
    }

    /**
     * The wrapper blocks changes through the returned list. Add or remove items only through this
     * builder's mutators.
     */
    public final List<p_2> getItemsList() {
        return Collections.unmodifiableList(((t_2) instance).i1());
    }

    public final String getMessage() {
        return instance.z0();
    }

    public final int getItemsCount() {
        return instance.j1();
    }

    public final List<x_2> getParamsList() {
        return Collections.unmodifiableList(((t_2) instance).l1());
    }

    public final x_2 getParam(int i) {
        return instance.n1(i);
    }

    /**
     * Takes a position, not a key.
     */
    public final EventDataBuilder clearParam(int i) {
        if (h) {
            k();
            h = false;
        }
        t_2.M0(instance, i);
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
        t_2.K0(instance, i, s);
        return this;
    }

    public final EventDataBuilder addParam(x_2 s) {
        if (h) {
            k();
            h = false;
        }
        t_2.L0(instance, s);
        return this;
    }

    /**
     * Same as addParam(x_2), but takes the param from a ParamBuilder via s.buildPartial().
     */
    public final EventDataBuilder addParam(ParamBuilder s) {
        if (h) {
            k();
            h = false;
        }
        t_2.L0(instance, s.buildPartial());
        return this;
    }

    public final EventDataBuilder setAction(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.Y(instance, str);
        return this;
    }

    public final int getParamsCount() {
        return instance.m1();
    }

    public final EventDataBuilder setCode(int i) {
        if (h) {
            k();
            h = false;
        }
        t_2.Z(instance, i);
        return this;
    }

    public final String getAction() {
        return instance.s();
    }

    public final EventDataBuilder setPlatform(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.X(instance, str);
        return this;
    }

    public final EventDataBuilder setInstanceId(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.f0(instance, str);
        return this;
    }

    public final EventDataBuilder setEndTime(long value) {
        if (h) {
            k();
            h = false;
        }
        t_2.O0(instance, value);
        return this;
    }

    public final EventDataBuilder clearInstanceId() {
        if (h) {
            k();
            h = false;
        }
        t_2.g0(instance);
        return this;
    }

    public final EventDataBuilder setLimitTracking(boolean value) {
        if (h) {
            k();
            h = false;
        }
        t_2.h0(instance, value);
        return this;
    }

    public final EventDataBuilder setUploadTime(long value) {
        if (h) {
            k();
            h = false;
        }
        t_2.P0(instance, value);
        return this;
    }

    public final EventDataBuilder clearLimitTracking() {
        if (h) {
            k();
            h = false;
        }
        t_2.i0(instance);
        return this;
    }

    public final EventDataBuilder setPreviousUploadTime(long value) {
        if (h) {
            k();
            h = false;
        }
        t_2.Q0(instance, value);
        return this;
    }

    public final EventDataBuilder clearPreviousUploadTime() {
        if (h) {
            k();
            h = false;
        }
        t_2.R0(instance);
        return this;
    }

    public final EventDataBuilder setAppVersion(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.j0(instance, str);
        return this;
    }

    public final EventDataBuilder setFirstOpenTime(long value) {
        if (h) {
            k();
            h = false;
        }
        t_2.T(instance, value);
        return this;
    }

    public final EventDataBuilder clearAppVersion() {
        if (h) {
            k();
            h = false;
        }
        t_2.k0(instance);
        return this;
    }

    public final EventDataBuilder clearFirstOpenTime() {
        if (h) {
            k();
            h = false;
        }
        t_2.U(instance);
        return this;
    }

    public final EventDataBuilder setSequenceNumber(long value) {
        if (h) {
            k();
            h = false;
        }
        t_2.l0(instance, value);
        return this;
    }

    public final EventDataBuilder setTimeZoneOffset(int i) {
        if (h) {
            k();
            h = false;
        }
        t_2.m0(instance, i);
        return this;
    }

    public final EventDataBuilder setInstallerName(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.n0(instance, str);
        return this;
    }

    public final EventDataBuilder clearInstallerName() {
        if (h) {
            k();
            h = false;
        }
        t_2.o0(instance);
        return this;
    }

    public final String getName() {
        return instance.H();
    }

    public final EventDataBuilder setSessionId(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.p0(instance, str);
        return this;
    }

    public final EventDataBuilder setDebugEnabled(boolean value) {
        if (h) {
            k();
            h = false;
        }
        t_2.q0(instance, value);
        return this;
    }

    public final EventDataBuilder addAllEntries(Iterable<? extends m_2> iterable) {
        if (h) {
            k();
            h = false;
        }
        t_2.r0(instance, iterable);
        return this;
    }

    public final EventDataBuilder clearEntries() {
        if (h) {
            k();
            h = false;
        }
        t_2.s0(instance);
        return this;
    }

    public final EventDataBuilder clearFlags() {
        if (h) {
            k();
            h = false;
        }
        t_2.E0(instance);
        return this;
    }

    public final EventDataBuilder setTrackingId(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.V0(instance, str);
        return this;
    }

    public final EventDataBuilder setPriority(int i) {
        if (h) {
            k();
            h = false;
        }
        t_2.W0(instance, i);
        return this;
    }

    public final EventDataBuilder clearPriority() {
        if (h) {
            k();
            h = false;
        }
        t_2.X0(instance);
        return this;
    }

    public final EventDataBuilder setVersionCode(long value) {
        if (h) {
            k();
            h = false;
        }
        t_2.Y0(instance, value);
        return this;
    }

    public final EventDataBuilder setSdkVersion(long value) {
        if (h) {
            k();
            h = false;
        }
        t_2.Z0(instance, value);
        return this;
    }

    public final EventDataBuilder resetToDefault() {
        if (h) {
            k();
            h = false;
        }
        t_2 message = this.instance;
        int defaultValue = t_2.zza;
        throw null;
    }

    public final EventDataBuilder clearMetadata() {
        if (h) {
            k();
            h = false;
        }
        t_2.a1(instance);
        return this;
    }

    public final EventDataBuilder setIndex(int i) {
        if (h) {
            k();
            h = false;
        }
        t_2.b1(instance, i);
        return this;
    }

    public final EventDataBuilder setConfigVersion(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.c1(instance, str);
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
        t_2.d1(instance, iterable);
        return this;
    }

    public final EventDataBuilder setElapsedTime(long value) {
        if (h) {
            k();
            h = false;
        }
        t_2.e1(instance, value);
        return this;
    }

    public final EventDataBuilder setLastActiveTime(long value) {
        if (h) {
            k();
            h = false;
        }
        t_2.f1(instance, value);
        return this;
    }

    public final EventDataBuilder setCountry(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.g1(instance, str);
        return this;
    }

    public final EventDataBuilder setSignature(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.h1(instance, str);
        return this;
    }

    public final EventDataBuilder setSource(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.W(instance, str);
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
        t_2.I0(instance);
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
        t_2.J0(instance, i);
        return this;
    }

    public final EventDataBuilder setDeviceModel(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.a0(instance, str);
        return this;
    }

    public final EventDataBuilder setLanguage(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.b0(instance, str);
        return this;
    }

    public final EventDataBuilder setAppId(String str) {
        if (h) {
            k();
            h = false;
        }
        t_2.c0(instance, str);
        return this;
    }

    public final EventDataBuilder setTimestamp(long value) {
        if (h) {
            k();
            h = false;
        }
        t_2.d0(instance, value);
        return this;
    }

    public final EventDataBuilder setStartTime(long value) {
        if (h) {
            k();
            h = false;
        }
        t_2.N0(instance, value);
        return this;
    }

    public final EventDataBuilder clearTimestamp() {
        if (h) {
            k();
            h = false;
        }
        t_2.e0(instance);
        return this;
    }

    public final long getTimestamp() {
        return instance.r1();
    }

    /**
     * The marker is ignored, so this behaves exactly like the no-arg constructor.
     */
    public EventDataBuilder(ConstructorMarker marker) {
        this();
    }
}
